/*
 * Posts true on the ToolBox subject for each click of the left-menu tool box button. The same
 * value is sent every time, so repeated clicks never post false.
 */
package app.groupclass.ui.misc;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.bottommenu.LeftMenuWindow;

public final class ToolBoxClickListener implements View.OnClickListener {
    public final LeftMenuWindow menuWindow;

    public ToolBoxClickListener(LeftMenuWindow leftMenuWindow) {
        this.menuWindow = leftMenuWindow;
    }

    @Override
    public final void onClick(View view) {
        this.menuWindow.iRouter.getSubjectByKey(EventKey.ToolBox).onNext(true);
    }
}
