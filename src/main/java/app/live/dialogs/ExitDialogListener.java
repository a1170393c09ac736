/*
 * Adapts a room exit callback to a dialog button callback. A click on the attached button calls
 * exit, whichever dialog and action fired it.
 */
package app.live.dialogs;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.live.ui.LiveSDKWithUI;

public final class ExitDialogListener implements MaterialDialog.SingleButtonCallback {
    public final LiveSDKWithUI.LPRoomExitCallback callback;

    public ExitDialogListener(LiveSDKWithUI.LPRoomExitCallback lPRoomExitCallback) {
        this.callback = lPRoomExitCallback;
    }

    @Override // com.baijia.bjydialog.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        this.callback.exit();
    }
}
