/*
 * Base binding for a player layout. It keeps a final reference to the VodPlayer that a subclass
 * finds and passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kit.diswy.player.VodPlayer;

abstract public class VodBaseBinding extends ViewDataBinding {

    public final VodPlayer player;

    public VodBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            VodPlayer player) {
        super(bindingComponent, root, localFieldCount);
        this.player = player;
    }

}
