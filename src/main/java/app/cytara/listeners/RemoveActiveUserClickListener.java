/*
 * Click handler that asks the online user view model to remove the media model's user from the
 * active users. Unlike the kick-out buttons, it calls the view model directly instead of emitting
 * on a router subject.
 */
package app.cytara.listeners;

import android.view.View;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;
import com.baijiayun.livecore.models.imodels.IMediaModel;

public final class RemoveActiveUserClickListener implements View.OnClickListener {

    public final StudyVideoWindow window;
    public final IMediaModel mediaModel;

    public RemoveActiveUserClickListener(StudyVideoWindow window, IMediaModel mediaModel) {
        this.window = window;
        this.mediaModel = mediaModel;
    }

    @Override
    public final void onClick(View v) {
        window.iRouter.getLiveRoom().getOnlineUserVM().requestRemoveActiveUser(mediaModel.getUser());
    }
}
