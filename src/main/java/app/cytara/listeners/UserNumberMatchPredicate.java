/*
 * Filter tied to one media model: a study status passes when TextUtils.equals finds its userNumber
 * equal to that user's number. For example, "12" against "12" passes, while null against "12"
 * fails.
 */
package app.cytara.listeners;

import android.text.TextUtils;

import com.baijiayun.livecore.models.LPStudyUserStatus;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Predicate;

public final class UserNumberMatchPredicate implements Predicate<LPStudyUserStatus> {

    public final IMediaModel mediaModel;

    public UserNumberMatchPredicate(IMediaModel mediaModel) {
        this.mediaModel = mediaModel;
    }

    @Override
    public final boolean test(LPStudyUserStatus status) {
        return TextUtils.equals(status.userNumber, mediaModel.getUser().getNumber());
    }
}
