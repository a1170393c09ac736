/*
 * Holds the interactive views of a password-reset form as public final fields: a close image, a
 * submit button, a verification-code button, four text inputs and an error text. The constructor
 * receives fifteen views, including four FancyGroup holders and two logo texts, but stores only
 * these eight.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;
import com.jalnofen.foundation.view.FancyGroup;

public abstract class ResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FancyButton btnFindpwdSubmit;

  @NonNull
  public final FancyButton btnIdentifyingCode;

  @NonNull
  public final EditText etIdentifyingCode;

  @NonNull
  public final EditText etLoginName;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etRepeatNewPwd;

  @NonNull
  public final TextView resetPwdErrorInfo;

  /**
   * The arguments must follow this exact order. The holder groups and the two logo texts are
   * accepted but not kept, so they cannot be reached through fields of this class.
   */
  public ResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, FancyButton btnFindpwdSubmit, FancyButton btnIdentifyingCode,
      EditText etIdentifyingCode, EditText etLoginName, EditText etNewPwd, EditText etRepeatNewPwd,
      FancyGroup holderIdentifyingCode, FancyGroup holderNewPwd, FancyGroup holderRepeatNewPwd,
      FancyGroup holderUserName, TextView resetPwdErrorInfo, TextView resetPwdLogo,
      TextView resetPwdSecondLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnFindpwdSubmit = btnFindpwdSubmit;
    this.btnIdentifyingCode = btnIdentifyingCode;
    this.etIdentifyingCode = etIdentifyingCode;
    this.etLoginName = etLoginName;
    this.etNewPwd = etNewPwd;
    this.etRepeatNewPwd = etRepeatNewPwd;
    this.resetPwdErrorInfo = resetPwdErrorInfo;
  }
}
