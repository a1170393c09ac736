/*
 * Holds the seven views of a phone-binding form as public final fields: a title, a close image,
 * three text inputs, a send-code button and a confirm button. The constructor forwards its first
 * three arguments to ViewDataBinding and stores the rest. BindPhoneBindingImpl finds the views in
 * the inflated layout and calls this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;

public abstract class BindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton bindConfirm;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FancyButton sendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in exactly this parameter order, because each argument is
   * stored into the field of the same position without any check.
   */
  public BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FancyButton bindConfirm, ImageView btnClose, EditText etCode, EditText etPassword,
      EditText etPhone, FancyButton sendCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindConfirm = bindConfirm;
    this.btnClose = btnClose;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.sendCode = sendCode;
    this.tvTitle = tvTitle;
  }
}
