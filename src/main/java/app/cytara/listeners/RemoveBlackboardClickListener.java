/*
 * Click handler that emits false on the container window router's RemoveAllBlackboardVideoWindow
 * subject and leaves the work to that key's subscribers.
 */
package app.cytara.listeners;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;

public final class RemoveBlackboardClickListener implements View.OnClickListener {

    public final VideoContainerWindow containerWindow;

    public RemoveBlackboardClickListener(VideoContainerWindow containerWindow) {
        this.containerWindow = containerWindow;
    }

    @Override
    public final void onClick(View v) {
        containerWindow.iRouter.getSubjectByKey(EventKey.RemoveAllBlackboardVideoWindow).onNext(false);
    }
}
