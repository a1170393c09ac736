/*
 * Wraps a FrameLayout root that includes a refresh_layout binding and keeps the two in step.
 * Construction maps two slots with an include table, hands the included RefreshLayoutBinding to
 * the base, links it as a contained binding and invalidates both. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the included binding,
 * so a pass here runs any pending work in the child. A change reported for local field 0 with
 * field id 0 sets bit 0x1.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.welnetro.student.R;

public class RefreshFrameBinding extends BaseRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the root at 0 and the included layout at 1. setIncludes(0, ...) says the
        // include sits inside the view at slot 0, is named refresh_layout, goes to slot 1 and
        // inflates R.layout.refresh_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"refresh_layout"}, new int[]{1}, new int[]{R.layout.refresh_layout});
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootFrame;

    public RefreshFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private RefreshFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0, the one onFieldChange dispatches on, for
        // the included binding.
        super(bindingComponent, root, 1
        , (RefreshLayoutBinding) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Marks this binding as the container of the included one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.refreshLayout);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh here also rebinds everything in the
        // included layout.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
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
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        refreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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
            // Returning true tells ViewDataBinding the change matters, which leads to a rebind
            // request.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's flags are cleared;
        // this binding has no expressions of its own.
        ViewDataBinding.executeBindingsOn(refreshLayout);
    }
}
// flag mapping
//   flag 0 (0x1L): refreshLayout
//   flag 1 (0x2L): null
// flag mapping end
