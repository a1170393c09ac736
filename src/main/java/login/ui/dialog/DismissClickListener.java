/*
 * A click listener that closes the dialog it was created with, whichever view is clicked.
 */
package login.ui.dialog;

import android.view.View;

import app.dialog.UpdateDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public DismissClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
