/*
 * Toggles the microphone for an active user and otherwise posts a reminder; the incoming value is
 * ignored. The reminder says "not up seat" after class has started and "class not started" before
 * it.
 */
package app.groupclass.ui.misc;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.bottommenu.LeftMenuWindow;

import io.reactivex.functions.Consumer;

public final class MicrophoneToggleConsumer implements Consumer {
    public final LeftMenuWindow menuWindow;

    public MicrophoneToggleConsumer(LeftMenuWindow leftMenuWindow) {
        this.menuWindow = leftMenuWindow;
    }

    @Override
    public final void accept(Object obj) {
        if (!this.menuWindow.iRouter.getLiveRoom().getOnlineUserVM().isActiveUser(this.menuWindow.iRouter.getLiveRoom().getCurrentUser())) {
            this.menuWindow.iRouter.getSubjectByKey(EventKey.ReminderMessage).onNext(this.menuWindow.getString(this.menuWindow.iRouter.getLiveRoom().isClassStarted() ? R.string.bjysc_microphone_not_up_seat : R.string.bjysc_microphone_class_not_not_start));
            return;
        }
        // Emits the opposite of the recorder's audio state on AttachAudio: attached audio emits
        // false, detached audio emits true.
        this.menuWindow.iRouter.getPublishSubjectByKey(EventCode.AttachAudio).onNext(Boolean.valueOf(!this.menuWindow.iRouter.getLiveRoom().getRecorder().isAudioAttached()));
    }
}
