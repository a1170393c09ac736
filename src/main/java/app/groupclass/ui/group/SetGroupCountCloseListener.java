/*
 * Click handler on the group-count window that emits Boolean.FALSE on the GroupManageLayout
 * subject, the same key and value the group-manage close and hide handlers emit.
 */
package app.groupclass.ui.group;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.group.SetGroupCountWindow;

public final class SetGroupCountCloseListener implements View.OnClickListener {
    public final SetGroupCountWindow window;

    public SetGroupCountCloseListener(SetGroupCountWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        this.window.iRouter.getSubjectByKey(EventKey.GroupManageLayout).onNext(Boolean.FALSE);
    }
}
