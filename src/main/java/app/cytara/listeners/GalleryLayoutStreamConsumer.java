/*
 * On each study room mode change, uses the high remote video stream when the mode reports a
 * gallery layout and the low stream otherwise. This is the opposite direction from the
 * board-layout consumer, which drops to low for its special layout.
 */
package app.cytara.listeners;

import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livecore.context.LPConstants;

import io.reactivex.functions.Consumer;

public final class GalleryLayoutStreamConsumer implements Consumer<LPConstants.StudyRoomMode> {

    public final VideoWindow window;

    public GalleryLayoutStreamConsumer(VideoWindow window) {
        this.window = window;
    }

    @Override
    public final void accept(LPConstants.StudyRoomMode mode) {
        window.setRemoteVideoStreamType(mode.isGalleryLayout() ? BJYRtcCommon.DualStreamType.VIDEO_STREAM_HIGH : BJYRtcCommon.DualStreamType.VIDEO_STREAM_LOW);
    }
}
