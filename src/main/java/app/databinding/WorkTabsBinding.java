/*
 * Binds a LinearLayout screen with a toolbar, a control row, finished and unfinished texts, two
 * TabLayouts and an included refresh_layout binding. No variables are bound; the only tracked
 * change is the included binding, handled as local field 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on that child, so one pass here covers both
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.welnetro.student.R;
import com.google.android.material.tabs.TabLayout;

public class WorkTabsBinding extends BaseWorkTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, the include at 1 and the ids below at 2 to 7. The include table
        // places refresh_layout inside the root at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"refresh_layout"}, new int[]{1}, new int[]{R.layout.refresh_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_toolbar, 2);
        sViewsWithIds.put(R.id.work_ll_control, 3);
        sViewsWithIds.put(R.id.unfinished, 4);
        sViewsWithIds.put(R.id.finished, 5);
        sViewsWithIds.put(R.id.my_work_tab, 6);
        sViewsWithIds.put(R.id.my_work_tab_grade, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public WorkTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WorkTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: finished (5), myWorkTab (6), myWorkTabGrade (7),
        // refreshLayout (1), unfinished (4), control row (3), toolbar (2); local field count 1
        // covers the included binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TabLayout) bindings[6]
            , (TabLayout) bindings[7]
            , (RefreshLayoutBinding) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (Toolbar) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed here.
        setContainedBinding(this.refreshLayout);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; both lead to the same pass, which also
                // executes the child.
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
        // The child's pending work counts too, so this returns true even with this binding's flags
        // at 0.
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this binding.
        refreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is handled; any other id reports no
                // change.
                return onChangeRefreshLayout((RefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshLayout(RefreshLayoutBinding RefreshLayout, int fieldId) {
        // field id 0 covers every property of the included binding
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
        // Executes the included binding's pending work after this binding's flags are cleared, so
        // a child change arriving meanwhile sets a new bit for a later pass.
        ViewDataBinding.executeBindingsOn(refreshLayout);
    }
}
// flag mapping
//   flag 0 (0x1L): refreshLayout
//   flag 1 (0x2L): null
// flag mapping end
