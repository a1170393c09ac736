/*
 * Dialog button callback that only dismisses the dialog it fires on; the shared INSTANCE holds no
 * state, so one object can serve many dialogs.
 */
package ui.scan;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;

public final class DismissCallback implements MaterialDialog.SingleButtonCallback {
    public static final DismissCallback INSTANCE = new DismissCallback();

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        materialDialog.dismiss();
    }
}
