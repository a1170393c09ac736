/*
 * Passes only tutor models whose to field equals the current user's id in the window's live room,
 * so events meant for other users are dropped. TextUtils.equals also treats two nulls as equal.
 */
package app.cytara.listeners;

import android.text.TextUtils;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;

public final class TutorUserMatcher implements io.reactivex.functions.Predicate {
    public final StudyVideoWindow window;

    public TutorUserMatcher(StudyVideoWindow cytaRaWindow) {
        this.window = cytaRaWindow;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        return TextUtils.equals(((LPStudyRoomTutorModel) obj).to, this.window.iRouter.getLiveRoom().getCurrentUser().getUserId());
    }
}
