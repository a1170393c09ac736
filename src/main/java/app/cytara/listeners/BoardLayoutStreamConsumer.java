/*
 * On each room layout change, picks which of the dual remote video streams the window uses. It
 * takes the low stream while the layout is BOARD and the high stream for every other mode.
 */
package app.cytara.listeners;

import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livecore.context.LPConstants;

import io.reactivex.functions.Consumer;

public final class BoardLayoutStreamConsumer implements Consumer<LPConstants.RoomLayoutMode> {

    public final VideoWindow window;

    public BoardLayoutStreamConsumer(VideoWindow window) {
        this.window = window;
    }

    @Override
    public final void accept(LPConstants.RoomLayoutMode mode) {
        window.setRemoteVideoStreamType(mode == LPConstants.RoomLayoutMode.BOARD ? BJYRtcCommon.DualStreamType.VIDEO_STREAM_LOW : BJYRtcCommon.DualStreamType.VIDEO_STREAM_HIGH);
    }
}
