/*
 * Handles the confirm button of the dissolve-all dialog by posting true on GroupDissolveAllEnable
 * and then dismissing the dialog. The clicked button index is ignored, and the group layer is used
 * only for its router.
 */
package app.groupclass.ui.handler;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.layer.GroupLayer;

public final class DissolveConfirmListener implements DialogInterface.OnClickListener {

    public final GroupLayer groupLayer;

    public DissolveConfirmListener(GroupLayer groupLayer) {
        this.groupLayer = groupLayer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        groupLayer.router.getSubjectByKey(EventKey.GroupDissolveAllEnable).onNext(true);
        dialog.dismiss();
    }
}
