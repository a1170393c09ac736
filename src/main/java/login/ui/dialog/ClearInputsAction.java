/*
 * A no-argument callback that blanks the three inputs held by the host, so it must run only after
 * those fields are assigned, as the phone dialog binder does.
 */
package login.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Empties the phone, code and password inputs of the dialog.
public final class ClearInputsAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhoneBindDialogHost host;

    public ClearInputsAction(PhoneBindDialogHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        host.dialogPhone.setText("");
        host.dialogCode.setText("");
        host.dialogPassword.setText("");
        return Unit.INSTANCE;
    }
}
