/*
 * Click handler that publishes Boolean.TRUE on the router subject keyed DisplayWindowAllDissolve;
 * subscribers to that key react, and the clicked view is ignored.
 */
package app.groupclass.ui.group;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.group.GroupManageWindow;

public final class GroupDissolveAllListener implements View.OnClickListener {
    public final GroupManageWindow window;

    public GroupDissolveAllListener(GroupManageWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        this.window.iRouter.getSubjectByKey(EventKey.DisplayWindowAllDissolve).onNext(Boolean.TRUE);
    }
}
