/*
 * Applies a local audio on/off flag to the seat that shows the local video. The loop stops at the
 * first match, so at most one seat is updated, and with no local seat nothing changes.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;

import io.reactivex.functions.Consumer;

public final class LocalAudioConsumer implements Consumer {
    public final SeatLayer seatLayer;

    public LocalAudioConsumer(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final void accept(Object value) {
        Boolean audioOn = (Boolean) value;
        for (VideoContainerWindow window : seatLayer.mSpeakVideos.values()) {
            if (window.getVideoWindow().isLocalVideo()) {
                window.getVideoWindow().setAudioOn(audioOn);
                break;
            }
        }
    }
}
