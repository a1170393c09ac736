/*
 * Emits Boolean.TRUE on the router's CoursewareManageEnable subject when the toolbar button is
 * clicked. Nothing here ever emits false, so disabling must come from elsewhere.
 */
package app.groupclass.toolbar.listener;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.toolbar.ToolbarWindow;

public final class CoursewareManageListener implements View.OnClickListener {
    public final ToolbarWindow toolbarWindow;

    public CoursewareManageListener(ToolbarWindow toolbarWindow) {
        this.toolbarWindow = toolbarWindow;
    }

    @Override
    public final void onClick(View view) {
        this.toolbarWindow.iRouter.getSubjectByKey(EventKey.CoursewareManageEnable).onNext(Boolean.TRUE);
    }
}
