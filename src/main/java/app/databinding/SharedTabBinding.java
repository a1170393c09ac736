/*
 * Binds a tab screen whose root linear layout includes the refresh layout as a child binding in
 * slot 1 and holds a tab layout in slot 2. The included binding is tracked as local field 0 with
 * its own dirty bit, while bit 0x2 stands for the parent. Invalidation, pending checks, the
 * lifecycle owner and the binding pass are all forwarded to the child so it rebinds along with the
 * parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnetro.student.R;
import com.google.android.material.tabs.TabLayout;

public class SharedTabBinding extends SharedTabBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 0, the root, and its binding lands in slot 1. The size 3
        // matches the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"refresh_layout"},
            new int[] {1},
            new int[] {  R.layout.refresh_layout}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shared_tab, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public SharedTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SharedTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included refresh binding, which is the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (RefreshLayoutBindingBase) bindings[1]
            , (TabLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(refreshLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included binding is dirty, even if this binding's own
        // flags are clear.
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshLayout((RefreshLayoutBindingBase) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeRefreshLayout(RefreshLayoutBindingBase RefreshLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The parent binds nothing itself, so its pass only clears its flags and runs the child.
        executeBindingsOn(refreshLayout);
    }
}
