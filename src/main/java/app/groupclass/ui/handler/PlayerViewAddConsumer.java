/*
 * Reacts to an ADD player-view update for a seated user. The seat shows its placeholder, and then
 * PlayerViewAdd receives the user's number, the seat's video window and the result of
 * LPPlayerViewUpdateModel.copy.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.model.PlayerViewActionModel;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;

import io.reactivex.functions.Consumer;

public final class PlayerViewAddConsumer implements Consumer {
    public final SeatLayer seatLayer;

    public PlayerViewAddConsumer(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final void accept(Object value) {
        LPPlayerViewUpdateModel model = (LPPlayerViewUpdateModel) value;
        // Any other action is ignored, and so is an id that maps to no seat.
        if (model.action == LPConstants.LPPlayerAction.ADD) {
            VideoContainerWindow window = seatLayer.mSpeakVideos.get(model.id);
            if (window != null) {
                // The placeholder is shown before the event is posted.
                window.showPlaceholder();
                seatLayer.router.getSubjectByKey(EventKey.PlayerViewAdd)
                        .onNext(new PlayerViewActionModel(window.getMediaModel().getUser().getNumber(),
                        window.getVideoWindow(), LPPlayerViewUpdateModel.copy(model)));
            }
        }
    }
}
