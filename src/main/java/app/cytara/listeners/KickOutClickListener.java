/*
 * Click handler that does not remove the user itself. It emits the media model's user on the
 * router's KickOutConfirm subject and leaves confirming and removing to the subscribers of that
 * key.
 */
package app.cytara.listeners;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.video.StudyVideoWindow;
import com.baijiayun.livecore.models.imodels.IMediaModel;

public final class KickOutClickListener implements View.OnClickListener {

    public final StudyVideoWindow window;
    public final IMediaModel mediaModel;

    public KickOutClickListener(StudyVideoWindow window, IMediaModel mediaModel) {
        this.window = window;
        this.mediaModel = mediaModel;
    }

    @Override
    public final void onClick(View v) {
        window.iRouter.getSubjectByKey(EventKey.KickOutConfirm).onNext(mediaModel.getUser());
    }
}
