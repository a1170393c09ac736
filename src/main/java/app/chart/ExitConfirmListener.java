package app.chart;

import android.view.View;

import app.dialog.UpdateDialog;

/** The privacy dialog's decline button: closes the dialog and leaves the app. */
public final class ExitConfirmListener implements View.OnClickListener {
    public final ExitDialogBinder binder;
    public final UpdateDialog dialog;

    public ExitConfirmListener(ExitDialogBinder binder, UpdateDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        binder.activity.finish();
    }
}
