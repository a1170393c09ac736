/*
 * When a dragged video is reset, moves the given window back into its user's seat. If the user has
 * no seat, the reset is ignored.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.layer.VideoDragLayer;
import com.baijiayun.groupclassui.window.video.VideoWindow;

public final class VideoResetListener implements VideoDragLayer.OnVideoResetListener {
    public final SeatLayer seatLayer;

    public VideoResetListener(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final void onReset(String userId, VideoWindow videoWindow) {
        if (seatLayer.mSpeakVideos.containsKey(userId)) {
            seatLayer.mSpeakVideos.get(userId).backToSeat(videoWindow);
        }

    }
}
