/*
 * Dialog button callback that calls exit on the captured room-exit callback when its button is
 * clicked; the dialog and action arguments are ignored.
 */
package app.liveui.listener;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.liveuibase.LiveCameraWithUI;

public final class RoomExitDialogClickListener implements MaterialDialog.SingleButtonCallback {
    public final LiveCameraWithUI.LPRoomExitCallback exitCallback;

    public RoomExitDialogClickListener(LiveCameraWithUI.LPRoomExitCallback exitCallback) {
        this.exitCallback = exitCallback;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        this.exitCallback.exit();
    }
}
