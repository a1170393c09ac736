/*
 * Handles the switch that hides or shows other students' videos. Live changes post a reminder
 * message. When the local user is neither teacher nor assistant, the flag is stored on the seat
 * layer and a new layout is requested.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.livecore.models.LPDisableOtherStuVideoModel;

import io.reactivex.functions.Consumer;

public final class DisableOtherStuVideoConsumer implements Consumer {
    public final SeatLayer seatLayer;

    public DisableOtherStuVideoConsumer(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final void accept(Object value) {
        LPDisableOtherStuVideoModel model = (LPDisableOtherStuVideoModel) value;
        // Cached events skip the reminder but still update the flag below, so state restored from
        // cache is applied without a message.
        if (!model.isFromCache()) {
            seatLayer.router.getSubjectByKey(EventKey.ReminderMessage)
                    .onNext(seatLayer.getContext()
                    .getString(model.isDisable() ? R.string.bjysc_disable_other_student_video_tint
                    : R.string.bjysc_enable_other_student_video_tint));
        }
        if (!seatLayer.mLiveRoom.isTeacherOrAssistant()) {
            seatLayer.disableOtherStudentVideo = model.isDisable();
            seatLayer.requestLayout();
        }
    }
}
