package app.cytara.listeners;

import android.text.TextUtils;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;

public final class TutorUserMatcher implements u.a.c0.q_2 {
    public final StudyVideoWindow window;

    public TutorUserMatcher(StudyVideoWindow cytaRaWindow) {
        this.window = cytaRaWindow;
    }

    @Override // u.a.c0.q_2
    public final boolean test(Object obj) {
        // Passes only tutor models addressed to the current user's id; TextUtils.equals treats two
        // nulls as equal.
        return TextUtils.equals(((LPStudyRoomTutorModel) obj).to, this.window.iRouter.getLiveRoom().getCurrentUser().getUserId());
    }
}
