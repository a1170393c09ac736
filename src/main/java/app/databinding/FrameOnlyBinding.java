/*
 * Binding for a layout whose only mapped view is its FrameLayout root, with no variables or
 * observed fields. The constructor maps a single slot without an id table, clears the root's tag
 * and stores itself on the root before marking itself dirty through invalidateAll; executeBindings
 * then just clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameOnlyBinding extends BaseFrameBinding {

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootFrame;

    public FrameOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and null include and id tables: only the root, at slot 0, is looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
// flag mapping
//   flag 0 (0x1L): null
// flag mapping end
