/*
 * List callback for a video definition picker on a remote item. It maps the chosen row's label
 * back to an LPConstants.VideoDefinition and tells the player to switch that remote user's video
 * to it.
 */
package app.ui.speakerlist.item;

import android.view.View;

import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.live.ui.speakerlist.item.RemoteItem;
import com.baijiayun.live.ui.utils.VideoDefinitionUtil;
import com.baijiayun.livecore.context.LPConstants;

public final class VideoDefinitionSelectListener implements MaterialDialog.ListCallback {
    public final RemoteItem item;

    public VideoDefinitionSelectListener(RemoteItem item) {
        this.item = item;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
        // A position of -1 is skipped without any change and the dialog stays open.
        if (position != -1) {
            LPConstants.VideoDefinition definition = VideoDefinitionUtil.getVideoDefinitionTypeFromLabel(text.toString());
            // A label that does not map to a definition yields null; the player is not called and
            // the dialog is left open.
            if (definition != null) {
                this.item.liveRoom.getPlayer()
                        .changeVideoDefinition(this.item.mediaModel.getUser().getUserId(), definition);
                dialog.dismiss();
            }
        }
    }
}
