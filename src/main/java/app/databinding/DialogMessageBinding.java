/*
 * Holds the four text views of a message dialog as public final fields: a close label, a confirm
 * label, a main message and a sub message. The concrete subclass finds the views and passes them
 * through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView tvMainMsg;

  @NonNull
  public final TextView tvSubMsg;

  /**
   * The views are stored in parameter order, after ViewDataBinding receives the component, the
   * root and the observed-field count.
   */
  public DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogClose, TextView dialogConfirm, TextView tvMainMsg, TextView tvSubMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.tvMainMsg = tvMainMsg;
    this.tvSubMsg = tvSubMsg;
  }
}
