/*
 * Filter on tutor messages that passes only those whose from field matches this study window's
 * user id, so each window reacts only to messages from its own user.
 */
package app.cytara.listeners;

import android.text.TextUtils;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;

import io.reactivex.functions.Predicate;

public final class TutorFromPredicate implements Predicate<LPStudyRoomTutorModel> {

    public final StudyVideoWindow window;

    public TutorFromPredicate(StudyVideoWindow window) {
        this.window = window;
    }

    @Override
    public final boolean test(LPStudyRoomTutorModel model) {
        return TextUtils.equals(model.from, window.getUserId());
    }
}
