/*
 * Filter on user models that checks each one against this window's media model and the room's
 * current user.
 */
package app.cytara.listeners;

import android.text.TextUtils;

import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Predicate;

/*
* 不是本人通话&&通话流id和userId一致
* */
public final class RemoteUserMatchPredicate implements Predicate<LPUserModel> {

    public final VideoWindow window;
    public final IMediaModel mediaModel;

    public RemoteUserMatchPredicate(VideoWindow window, IMediaModel model) {
        this.window = window;
        this.mediaModel = model;
    }

    @Override
    public final boolean test(LPUserModel model) {
        // Both checks use TextUtils.equals, so a null userId matches a null media user id. If the
        // current user id is also null, the second check then rejects the model.
        return (TextUtils.equals(model.userId, mediaModel.getUser().getUserId()) &&
                !TextUtils.equals(model.userId, window.iRouter.getLiveRoom().getCurrentUser().getUserId())
        );
    }
}
