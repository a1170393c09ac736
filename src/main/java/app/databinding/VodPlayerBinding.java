/*
 * Binds a layout whose root view is the VodPlayer itself. There are no variables, so a rebind only
 * clears the dirty flag and hasPendingBindings then returns false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kit.diswy.player.VodPlayer;

public class VodPlayerBinding extends VodBaseBinding {

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public VodPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot and no id table returns just the root, so slot 0 is cast
        // straight to VodPlayer. A layout whose root is not a VodPlayer fails this cast.
        super(bindingComponent, root, 0,
                (VodPlayer) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // player is the root, so this clears the root's layout tag before setRootTag attaches the
        // binding to it.
        this.player.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
