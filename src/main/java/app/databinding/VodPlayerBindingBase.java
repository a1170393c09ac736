/*
 * Holds one VodPlayer view of a layout as the public final field videoPlayer, assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kit.diswy.player.VodPlayer;

public abstract class VodPlayerBindingBase extends ViewDataBinding {
  @NonNull
  public final VodPlayer videoPlayer;

  /**
   * The parameter named player is stored under the field name videoPlayer.
   */
  public VodPlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      VodPlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = player;
  }
}
