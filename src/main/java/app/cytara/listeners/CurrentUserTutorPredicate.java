/*
 * Filter on room user-in events that passes only an event whose user id equals the current
 * live-room user's id. The ids are compared with TextUtils.equals, so two null ids also count as
 * equal.
 */
package app.cytara.listeners;

import android.text.TextUtils;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import io.reactivex.functions.Predicate;

public final class CurrentUserTutorPredicate implements Predicate<LPResRoomUserInModel> {

    public final StudyVideoWindow window;

    public CurrentUserTutorPredicate(StudyVideoWindow window) {
        this.window = window;
    }

    @Override
    public final boolean test(LPResRoomUserInModel model) {
        return TextUtils.equals(model.getUser().getUserId(), window.iRouter.getLiveRoom().getCurrentUser().getUserId());
    }
}
