/*
 * Shows an award animation for the winner of an answer race. Revoked races and races with no
 * winner do nothing. When the winner has a seat whose video is not joined to the blackboard,
 * ShowAward gets the centre of that video as its location. In every other case ShowAwardTransfer
 * gets a zero location.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.model.NotifyAwardModel;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;
import com.baijiayun.livecore.models.LPAnswerRacerEndModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import io.reactivex.functions.Consumer;

public final class AnswerRacerEndConsumer implements Consumer {
    public final SeatLayer seatLayer;

    public AnswerRacerEndConsumer(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final void accept(Object value) {
        LPAnswerRacerEndModel model = (LPAnswerRacerEndModel) value;
        if (!model.isRevoke) {
            LPUserModel winner = model.winner;
            if (winner != null) {
                // Looks up the winner's speaking model by user number; a null result means the
                // winner has no seat.
                IUserModel speakModel = seatLayer.getSpeakModelWithUserNumber(winner.getNumber());
                // Starts as {0, 0} and stays so on both transfer paths, so only the ShowAward path
                // carries a real position.
                int[] location = new int[2];
                if (speakModel == null) {
                    seatLayer.router.getSubjectByKey(EventKey.ShowAwardTransfer)
                            .onNext(new NotifyAwardModel(model.winner, false, location, "praise"));
                } else {
                    VideoContainerWindow window = seatLayer.mSpeakVideos.get(speakModel.getUserId());
                    if (window != null && !window.isJoinedBlackboard()) {
                        // centre of the winner's video on screen
                        window.getView().getLocationOnScreen(location);
                        // Example: a view at screen position (100, 200) measuring 320 by 240 gives
                        // a centre of (260, 320).
                        location[0] = window.getView().getMeasuredWidth() / 2 + location[0];
                        location[1] = window.getView().getMeasuredHeight() / 2 + location[1];
                        seatLayer.router.getSubjectByKey(EventKey.ShowAward)
                                .onNext(new NotifyAwardModel(4, model.winner, location));
                    } else {
                        seatLayer.router.getSubjectByKey(EventKey.ShowAwardTransfer)
                                .onNext(new NotifyAwardModel(model.winner, false, location, "praise"));
                    }
                }
            }
        }
    }
}
