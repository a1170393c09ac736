/*
 * Runs as a two-argument Kotlin function on a dialog and its binding. It puts the captured account
 * text into the binding's account view and makes a click on either image dismiss that same dialog.
 */
package login.ui.dialog;

import androidx.databinding.ViewDataBinding;

import app.databinding.ImageTextBinding;
import app.dialog.UpdateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Fills the account dialog with the user's account and wires both buttons to close it.
public final class AccountDialogBinder extends Lambda<Unit>
        implements Function2<UpdateDialog, ViewDataBinding, Unit> {
    public final String account;

    public AccountDialogBinder(String account) {
        super(2);
        this.account = account;
    }

    @Override
    public Unit invoke(UpdateDialog dialog, ViewDataBinding dataBinding) {
        // The cast throws if the binding comes from a different layout.
        ImageTextBinding bind = (ImageTextBinding) dataBinding;
        bind.tvUserAccount.setText(account);
        bind.ivSecondImage.setOnClickListener(v -> dialog.dismiss());
        bind.ivFirstImage.setOnClickListener(v -> dialog.dismiss());
        return Unit.INSTANCE;
    }
}
