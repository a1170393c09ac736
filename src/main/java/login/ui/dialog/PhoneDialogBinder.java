/*
 * Runs when the phone dialog is bound. It copies the binding's title, input and send-code views
 * onto the shared host so other callbacks can reach them later, titles the dialog by the host's
 * mode, and attaches click handlers. The send-code and confirm buttons get the same listener type,
 * told apart by the integer 0 or 1, and each is given this binder and the binding.
 */
package login.ui.dialog;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.BindPhoneBinding;
import app.dialog.UpdateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.LoginClickListener;

// Stores the dialog's views on the host, sets the title and wires the buttons.
public final class PhoneDialogBinder extends Lambda<Unit>
        implements Function2<UpdateDialog, ViewDataBinding, Unit> {
    public final PhoneBindDialogHost host;

    public PhoneDialogBinder(PhoneBindDialogHost host) {
        super(2);
        this.host = host;
    }

    @Override
    public Unit invoke(UpdateDialog dialog, ViewDataBinding dataBinding) {
        BindPhoneBinding dialogBinding = (BindPhoneBinding) dataBinding;
        // The views must be stored before the title step, which reads the title back from the
        // host.
        host.titleView = dialogBinding.tvTitle;
        host.dialogPhone = dialogBinding.etPhone;
        host.dialogCode = dialogBinding.etCode;
        host.dialogPassword = dialogBinding.etPassword;
        host.sendCodeButton = dialogBinding.sendCode;
        // Mode 1 changes an existing phone number, any other mode binds a new one
        TextView titleView;
        if (host.mode == 1) {
            titleView = host.titleView;
            if (titleView != null) {
                titleView.setText("修改手机号");
            }
        } else {
            titleView = host.titleView;
            if (titleView != null) {
                titleView.setText("绑定手机号");
            }
        }
        dialogBinding.sendCode.setOnClickListener(new LoginClickListener(0, this, dataBinding));
        dialogBinding.btnClose.setOnClickListener(new DismissClickListener(dialog));
        dialogBinding.bindConfirm.setOnClickListener(new LoginClickListener(1, this, dataBinding));
        return Unit.INSTANCE;
    }
}
