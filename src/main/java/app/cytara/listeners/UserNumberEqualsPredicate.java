/*
 * Filter on study status updates that passes only a status whose userNumber equals the number of
 * this window's media model user. TextUtils.equals is used, so null on both sides counts as a
 * match.
 */
package app.cytara.listeners;

import android.text.TextUtils;

import com.baijiayun.livecore.models.LPStudyUserStatus;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Predicate;

public final class UserNumberEqualsPredicate implements Predicate<LPStudyUserStatus> {

    public final IMediaModel mediaModel;

    public UserNumberEqualsPredicate(IMediaModel mediaModel) {
        this.mediaModel = mediaModel;
    }

    @Override
    public final boolean test(LPStudyUserStatus status) {
        return TextUtils.equals(status.userNumber, mediaModel.getUser().getNumber());
    }
}
