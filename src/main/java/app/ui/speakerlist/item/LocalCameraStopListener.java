/*
 * Button callback for the dialog that stops the local camera. It stores the dialog's prompt
 * checkbox state in enableLocalCamera, asks the speak queue to stop this user as camera user,
 * clears qrCodeUrl, then closes the dialog.
 */
package app.ui.speakerlist.item;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.live.ui.speakerlist.item.LocalItem;

public final class LocalCameraStopListener implements MaterialDialog.SingleButtonCallback {
    public final LocalItem item;

    public LocalCameraStopListener(LocalItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        this.item.enableLocalCamera = dialog.isPromptCheckBoxChecked();
        this.item.liveRoom.getSpeakQueueVM().stopAsCameraUser();
        this.item.qrCodeUrl = "";
        dialog.dismiss();
    }
}
