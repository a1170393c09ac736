/*
 * Click handler that publishes its small blackboard window itself, not an ID, on the router's
 * SbbShowName subject.
 */
package groupclass.toolbox.listeners.smallblackboard;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;

public final class ShowNameClickListener implements View.OnClickListener {
    public final SmallBlackboardWindow smallBlackboardWindow;

    @Override
    public final void onClick(View view) {
        // The window is typed as the groupclassui BaseWindow, not the liveuibase one, and the
        // iRouter field read next is reached through that type.
        BaseWindow window = smallBlackboardWindow;
        window.iRouter.getSubjectByKey(EventKey.SbbShowName).onNext(window);
    }

    public ShowNameClickListener(SmallBlackboardWindow smallBlackboardWindow) {
        this.smallBlackboardWindow = smallBlackboardWindow;
    }
}
