/*
 * Returns a video window to its user's seat. For a seated user it first turns off media overlay
 * z-ordering and asks for the low video stream on the seat's own video window. Only main-camera or
 * screen-share windows are then moved back.
 */
package app.groupclass.ui.handler;

import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livecore.context.LPConstants;

import io.reactivex.functions.Consumer;

public final class VideoSeatBackConsumer implements Consumer {
    public final SeatLayer seatLayer;

    public VideoSeatBackConsumer(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final void accept(Object value) {
        VideoWindow videoWindow = (VideoWindow) value;
        VideoContainerWindow containerWindow = seatLayer.mSpeakVideos.get(videoWindow.getUserId());
        if (containerWindow != null) {
            // These two settings act on the seat's window, fetched through containerWindow, not on
            // the window passed in.
            containerWindow.getVideoWindow().setZOrderMediaOverlay(false);
            containerWindow.getVideoWindow().setRemoteVideoStreamType(BJYRtcCommon.DualStreamType.VIDEO_STREAM_LOW);
            if (videoWindow.getMediaSourceType() == LPConstants.MediaSourceType.MainCamera || videoWindow.isScreenShare()) {
                containerWindow.backToSeat(videoWindow);
            }

        }
    }
}
