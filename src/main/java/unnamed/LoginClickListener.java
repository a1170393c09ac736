/*
 * Click handlers for a bind-phone dialog, chosen by kind: kind 0 requests a verification code for
 * the entered phone, and kind 1 checks phone, code and password, then starts the binding
 * coroutine. Both reach the dialog through the binder's host owner and read their input from the
 * dialog's view binding. A failed check only shows a toast and returns.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.chart.phone.BindPhoneDialog;
import login.ui.dialog.PhoneDialogBinder;
import app.databinding.BindPhoneBinding;
import app.viewmodel.BindPhoneCoroutine;
import app.viewmodel.CommonViewModel;
import app.viewmodel.Steps;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {

  public final int kind;
  public final Object fragment;
  public final Object binding;

  public LoginClickListener(int kind, Object fragment, Object binding) {
    this.kind = kind;
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override public final void onClick(View view) {
    switch (this.kind) {
      case 0 : {
        // Kind 0 checks only that the phone is non-empty, not its length, before asking for a
        // code.
        EditText editText = ((BindPhoneBinding) this.binding).etPhone;
        Intrinsics.checkNotNullExpressionValue(editText, "dialogBinding.etPhone");
        String phone = editText.getText().toString();

        if (TextUtils.isEmpty(phone)) {
          // getContext is null once the dialog is detached; the toast is then skipped instead of
          // crashing.
          Context context = ((PhoneDialogBinder) this.fragment).host.owner.getContext();
          if (context != null) {
            Toast toast = Toast.makeText(context, "请检查手机号", Toast.LENGTH_SHORT);
            toast.show();
            // This throws only if makeText returned null; the message string is used just in that
            // exception.
            Intrinsics.checkNotNullExpressionValue(toast, "Toast\n" +
                "    .makeText(this…ly {\n" +
                "        show()\n" +
                "    }");
          }
        } else {
          BindPhoneDialog bindPhoneDialog = ((PhoneDialogBinder) this.fragment).host.owner;
          bindPhoneDialog.getViewModel().sendPhoneCode(phone, 1);
        }
        return;
      }
      case 1 : {
        EditText editText2 = ((BindPhoneBinding) this.binding).etPhone;
        Intrinsics.checkNotNullExpressionValue(editText2, "dialogBinding.etPhone");
        String phone = editText2.getText().toString();
        EditText editText3 = ((BindPhoneBinding) this.binding).etCode;
        Intrinsics.checkNotNullExpressionValue(editText3, "dialogBinding.etCode");
        String code = editText3.getText().toString();
        EditText editText4 = ((BindPhoneBinding) this.binding).etPassword;
        Intrinsics.checkNotNullExpressionValue(editText4, "dialogBinding.etPassword");
        String pas = editText4.getText().toString();

        // Checks run in order and stop at the first failure: empty phone or fewer than 11
        // characters, then empty code, then empty password. Example: a 10-digit phone gets the
        // first toast even if code and password are empty; a 12-digit phone passes.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
          Context context = ((PhoneDialogBinder) this.fragment).host.owner.getContext();
          if (context != null) {
            Toast toast = Toast.makeText(context, "请输入正确的手机号码", Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkNotNullExpressionValue(toast, "Toast\n" +
                "    .makeText(this…ly {\n" +
                "        show()\n" +
                "    }");
          }
        } else if (TextUtils.isEmpty(code)) {
          Context context = ((PhoneDialogBinder) this.fragment).host.owner.getContext();
          if (context != null) {
            Toast toast = Toast.makeText(context, "请输入手机验证码", Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkNotNullExpressionValue(toast, "Toast\n" +
                "    .makeText(this…ly {\n" +
                "        show()\n" +
                "    }");
          }
        } else if (TextUtils.isEmpty(pas)) {
          Context context = ((PhoneDialogBinder) this.fragment).host.owner.getContext();
          if (context != null) {
            Toast toast = Toast.makeText(context, "请输入用户密码", Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkNotNullExpressionValue(toast, "Toast\n" +
                "    .makeText(this…ly {\n" +
                "        show()\n" +
                "    }");
          }
        } else {
          BindPhoneDialog bindPhoneDialog2 = ((PhoneDialogBinder) this.fragment).host.owner;
          // Hides the soft keyboard via the clicked view before the request starts; requireContext
          // throws if the dialog is detached.
          Context requireContext = bindPhoneDialog2.requireContext();
          Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
          Intrinsics.checkNotNullExpressionValue(view, "it");
          bindPhoneDialog2.hideSoftKeyboard(requireContext, view);
          bindPhoneDialog2.phone = phone;
          CommonViewModel viewModel = bindPhoneDialog2.getViewModel();
          // type is read from the owning dialog and passed unchanged into the coroutine.
          int type = ((PhoneDialogBinder) this.fragment).host.owner.type;

          Intrinsics.checkNotNullParameter(phone, "phone");
          Intrinsics.checkNotNullParameter(code, "code");
          Intrinsics.checkNotNullParameter(pas, "password");
          // Note the constructor order is type, code, phone, password, not the order the fields
          // were checked in.
          Steps.launch(viewModel, new BindPhoneCoroutine(viewModel, type, code, phone, pas));
        }
        return;
      }
    }
    // Any kind other than 0 or 1 throws a NullPointerException.
    throw null;
  }
}
