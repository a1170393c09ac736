package login.ui.dialog;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.chart.phone.BindPhoneDialog;

/** The phone dialog's state that its binder, countdown and clear actions share. */
public final class PhoneBindDialogHost {
    public final BindPhoneDialog owner;
    /** 1 changes the bound phone, any other value binds a new one. */
    public final int mode;
    public TextView titleView;
    public EditText dialogPhone;
    public EditText dialogCode;
    public EditText dialogPassword;
    public Button sendCodeButton;

    public PhoneBindDialogHost(BindPhoneDialog owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
