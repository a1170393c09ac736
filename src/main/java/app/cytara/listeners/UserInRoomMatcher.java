/*
 * Passes only room user-in events whose user id matches the current user of the window's live
 * room, which picks out the local user's own entry. TextUtils.equals returns true when both ids
 * are null.
 */
package app.cytara.listeners;

import android.text.TextUtils;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

public final class UserInRoomMatcher implements io.reactivex.functions.Predicate {
    public final StudyVideoWindow window;

    public UserInRoomMatcher(StudyVideoWindow cytaRaWindow) {
        this.window = cytaRaWindow;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        return TextUtils.equals(((LPResRoomUserInModel) obj).getUser().getUserId(), this.window.iRouter.getLiveRoom().getCurrentUser().getUserId());
    }
}
