/*
 * Updates the window's signal indicator from each network-quality report. Reports that arrive
 * while the window has no recorder are skipped, so changeSignalLevel is called only when a
 * recorder is set.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livecore.context.LPConstants;

import io.reactivex.functions.Consumer;

public final class SignalLevelConsumer implements Consumer<LPConstants.MediaNetworkQuality> {

    public final VideoWindow window;

    public SignalLevelConsumer(VideoWindow window) {
        this.window = window;
    }

    @Override
    public final void accept(LPConstants.MediaNetworkQuality networkQuality) {
        if (window.mRecorder != null) {
            window.changeSignalLevel(networkQuality);
        }
    }
}
