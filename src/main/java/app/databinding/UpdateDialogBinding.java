/*
 * Abstract binding for an update dialog with two FancyButtons, a Space and two TextViews held as
 * public final fields; UpdateDialogBindingImpl passes the views it finds by id in this
 * constructor's order, cancel, confirm, gap, info, title, and each is stored under the matching
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton cancelButton;

  @NonNull
  public final FancyButton confirmButton;

  @NonNull
  public final Space gapSpace;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  public UpdateDialogBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final FancyButton cancelButton, final FancyButton confirmButton,
      final Space gapSpace, final TextView infoText, final TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.gapSpace = gapSpace;
    this.infoText = infoText;
    this.titleText = titleText;
  }
}
