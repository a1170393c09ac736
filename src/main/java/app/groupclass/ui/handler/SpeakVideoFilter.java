/*
 * Passes a video window only when its user id maps to a seat in the seat layer, so windows of
 * users without a seat are filtered out.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.window.video.VideoWindow;

import io.reactivex.functions.Predicate;

public final class SpeakVideoFilter implements Predicate {
    public final SeatLayer seatLayer;

    public SpeakVideoFilter(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final boolean test(Object value) {
        return seatLayer.mSpeakVideos.get(((VideoWindow) value).getUserId()) != null;
    }
}
