/*
 * Passes a player-view update only when it carries an action and at least one seat exists, so
 * later steps can use the action without a null check.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;

import io.reactivex.functions.Predicate;

public final class PlayerViewUpdateFilter implements Predicate {
    public final SeatLayer seatLayer;

    public PlayerViewUpdateFilter(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final boolean test(Object value) {
        LPPlayerViewUpdateModel model = (LPPlayerViewUpdateModel) value;
        return model.action != null && !seatLayer.mSpeakVideos.isEmpty();
    }
}
