/*
 * Toggles video from the left menu for an active user and posts a reminder for anyone else; the
 * incoming value is ignored. Unlike the bottom-menu camera consumer, an active user gets the
 * toggle even before class starts.
 */
package app.groupclass.ui.misc;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.bottommenu.LeftMenuWindow;

import io.reactivex.functions.Consumer;

public final class LeftMenuCameraToggleConsumer implements Consumer {
    public final LeftMenuWindow menuWindow;

    public LeftMenuCameraToggleConsumer(LeftMenuWindow leftMenuWindow) {
        this.menuWindow = leftMenuWindow;
    }

    @Override
    public final void accept(Object obj) {
        // For a non-active user the message depends on class state: "not up seat" after the start,
        // "class not started" before it.
        if (!this.menuWindow.iRouter.getLiveRoom().getOnlineUserVM().isActiveUser(this.menuWindow.iRouter.getLiveRoom().getCurrentUser())) {
            this.menuWindow.iRouter.getSubjectByKey(EventKey.ReminderMessage).onNext(this.menuWindow.getString(
                    this.menuWindow.iRouter.getLiveRoom().isClassStarted() ? R.string.bjysc_camera_not_up_seat : R.string.bjysc_camera_class_not_start));
            return;
        }
        // Emits the negation of isVideoAttached, so attached video yields false and detached video
        // yields true.
        this.menuWindow.iRouter.getPublishSubjectByKey(EventCode.AttachVideo).onNext(Boolean.valueOf(!this.menuWindow.iRouter.getLiveRoom().getRecorder().isVideoAttached()));
    }
}
