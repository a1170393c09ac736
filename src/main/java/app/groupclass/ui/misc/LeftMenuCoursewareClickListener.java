/*
 * Click handler on the left menu that emits Boolean.TRUE on the CoursewareManageEnable router
 * subject, leaving the response to whatever subscribes to that key.
 */
package app.groupclass.ui.misc;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.bottommenu.LeftMenuWindow;

public final class LeftMenuCoursewareClickListener implements View.OnClickListener {
    public final LeftMenuWindow window;

    public LeftMenuCoursewareClickListener(LeftMenuWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        this.window.iRouter.getSubjectByKey(EventKey.CoursewareManageEnable).onNext(Boolean.TRUE);
    }
}
