/*
 * Holds the single LivePlayer view of a layout as the public final field player, set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kit.diswy.player.LivePlayer;

public abstract class LivePlayerBindingBase extends ViewDataBinding {
  @NonNull
  public final LivePlayer player;

  /**
   * The player is stored as given after the superclass receives the component, the root and the
   * field count.
   */
  public LivePlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LivePlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }
}
