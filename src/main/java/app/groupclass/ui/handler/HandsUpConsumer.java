/*
 * When a student raises a hand, posts a reminder message and, if that student has a seat, shows
 * the hands-up icon on the seat's video window.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Consumer;

public final class HandsUpConsumer implements Consumer {
    public final SeatLayer seatLayer;

    public HandsUpConsumer(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final void accept(Object value) {
        IMediaModel model = (IMediaModel) value;
        seatLayer.router.getSubjectByKey(EventKey.ReminderMessage)
                .onNext(seatLayer.getContext().getString(R.string.bjysc_hans_up_from_student));
        // Seats are keyed by user id, so a student without a seat gets only the reminder, with no
        // icon.
        VideoContainerWindow window = seatLayer.mSpeakVideos.get(model.getUser().getUserId());
        if (window != null) {
            window.getVideoWindow().showHandsUpIcon(true);
        }
    }
}
