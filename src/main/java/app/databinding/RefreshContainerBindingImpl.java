/*
 * Wraps a FrameLayout that includes a refresh_layout and keeps the included binding in step with
 * this one. The constructor links the child through setContainedBinding. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to the child after
 * handling this binding's own state. In mDirtyFlags, bit 0x1 marks a change reported for the
 * included layout and bit 0x2 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnetro.student.R;

public class RefreshContainerBindingImpl extends ContainerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two binding slots: the include sits under the view in slot 0, and its binding, inflated
        // from the refresh_layout layout, lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"refresh_layout"}, new int[]{1}, new int[]{R.layout.refresh_layout});
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout frameLayout;

    public RefreshContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private RefreshContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot for observing the included binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1, (RefreshLayoutBindingBase) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((RefreshLayoutBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(RefreshLayoutBindingBase includedLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Flags are cleared first; the included binding then runs its pending pass now instead of
        // waiting for a separate rebind.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Checked outside the lock: a pending pass in the child counts as pending here even when
        // this binding's flags are 0.
        if (this.includedLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }
}
