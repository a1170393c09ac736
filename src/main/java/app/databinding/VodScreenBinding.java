/*
 * Abstract binding type holding the RecyclerView list and the VodPlayer of a player screen as
 * public fields; VodPlayerBindingImpl supplies both from its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kit.diswy.player.VodPlayer;

public abstract class VodScreenBinding extends ViewDataBinding {
    public final RecyclerView videoList;
    public final VodPlayer vodPlayer;

    public VodScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView videoList, VodPlayer vodPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoList = videoList;
        this.vodPlayer = vodPlayer;
    }
}
