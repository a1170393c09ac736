/*
 * Shows or hides the resume button on the teacher's own seat. Only a teacher who has a seat is
 * affected. In one-on-one classes the flag is posted on OneResumeButton and the seat window is
 * left unchanged.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;
import com.baijiayun.livecore.context.LPConstants;

import io.reactivex.functions.Consumer;

public final class ResumeButtonConsumer implements Consumer {
    public final SeatLayer seatLayer;

    public ResumeButtonConsumer(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final void accept(Object value) {
        if (seatLayer.mLiveRoom.isTeacher()) {
            // Looks up the seat by the current user's id; with no seat the event is dropped, even
            // in one-on-one classes.
            VideoContainerWindow window = seatLayer.mSpeakVideos.get(seatLayer.mLiveRoom.getCurrentUser().getUserId());
            if (window != null) {
                if (seatLayer.router.getLiveRoom().getSmallClassTemplateType() == LPConstants.SmallClassTemplateType.ONEONONE) {
                    seatLayer.router.getSubjectByKey(EventKey.OneResumeButton).onNext((Boolean) value);
                } else if ((Boolean) value) {
                    window.showResumeButton();
                } else {
                    window.hideResumeButton();
                }
            }
        }
    }
}
