/*
 * Kick-out item of a video's more-menu. On click it emits the video window's user model on the
 * KickOutConfirm subject from the menu window's router, the same subject the study window's
 * kick-out button uses.
 */
package app.cytara.listeners;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.video.VideoMenuMoreWindow;
import com.baijiayun.groupclassui.window.video.VideoWindow;

public final class MoreMenuKickOutClickListener implements  View.OnClickListener {
    public final VideoMenuMoreWindow menuWindow;
    public final VideoWindow window;

    public MoreMenuKickOutClickListener(VideoMenuMoreWindow menuWindow, VideoWindow window) {
        this.menuWindow = menuWindow;
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        menuWindow.iRouter.getSubjectByKey(EventKey.KickOutConfirm).onNext(window.getUserModel());
    }
}
