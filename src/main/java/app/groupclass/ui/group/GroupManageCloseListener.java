/*
 * Click handler that publishes Boolean.FALSE on the router subject keyed GroupManageLayout,
 * reached through the held GroupManageWindow; subscribers to that key receive the value.
 */
package app.groupclass.ui.group;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.group.GroupManageWindow;

public final class GroupManageCloseListener implements View.OnClickListener {
    public final GroupManageWindow window;

    public GroupManageCloseListener(GroupManageWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        this.window.iRouter.getSubjectByKey(EventKey.GroupManageLayout).onNext(Boolean.FALSE);
    }
}
