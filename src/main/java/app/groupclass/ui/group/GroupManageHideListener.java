/*
 * Click handler that sends Boolean.FALSE to the GroupManageLayout router subject, the same event
 * GroupManageCloseListener sends, so both buttons have identical effect.
 */
package app.groupclass.ui.group;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.group.GroupManageWindow;

public final class GroupManageHideListener implements View.OnClickListener {
    public final GroupManageWindow window;

    public GroupManageHideListener(GroupManageWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        this.window.iRouter.getSubjectByKey(EventKey.GroupManageLayout).onNext(Boolean.FALSE);
    }
}
