/*
 * Handles a bottom-menu camera tap with one of three outcomes, whatever value it is given. If the
 * current user is not an active user, it posts a reminder: "not up seat" once class has started,
 * otherwise "class not started". An active user in a started class gets a video toggle on the
 * AttachVideo subject, and an active user before class gets the "class not started" reminder. Only
 * the toggle path returns early; both reminder paths share the final onNext.
 */
package app.groupclass.ui.misc;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final class CameraToggleConsumer implements Consumer {
    public final BottomMenuWindow menuWindow;

    public CameraToggleConsumer(BottomMenuWindow bottomMenuWindow) {
        this.menuWindow = bottomMenuWindow;
    }

    @Override
    public final void accept(Object obj) {
        BehaviorSubject subjectByKey;
        int messageId;
        // Checked before class state, so a non-active user only ever gets a reminder and never a
        // video toggle.
        if (!this.menuWindow.iRouter.getLiveRoom().getOnlineUserVM().isActiveUser(this.menuWindow.iRouter.getLiveRoom().getCurrentUser())) {
            subjectByKey = this.menuWindow.iRouter.getSubjectByKey(EventKey.ReminderMessage);
            messageId = this.menuWindow.iRouter.getLiveRoom().isClassStarted() ? R.string.bjysc_camera_not_up_seat : R.string.bjysc_camera_class_not_start;
        } else {
            if (this.menuWindow.iRouter.getLiveRoom().isClassStarted()) {
                // Sends the opposite of the recorder's current state: if video is attached this
                // emits false (detach), if not it emits true (attach).
                this.menuWindow.iRouter.getPublishSubjectByKey(EventCode.AttachVideo)
                        .onNext(!this.menuWindow.iRouter.getLiveRoom().getRecorder().isVideoAttached());
                return;
            }
            subjectByKey = this.menuWindow.iRouter.getSubjectByKey(EventKey.ReminderMessage);
            messageId = R.string.bjysc_camera_class_not_start;
        }
        // Reached only by the two reminder paths; messageId is a string resource id, resolved to
        // text before it is posted.
        subjectByKey.onNext(this.menuWindow.getString(messageId));
    }
}
