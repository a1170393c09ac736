/*
 * Forwards group-header clicks from an expandable list to the small blackboard window's
 * handleGroupClick, with the arguments unchanged.
 */
package groupclass.toolbox.listeners.smallblackboard;

import android.view.View;
import android.widget.ExpandableListView;

import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;

public final class SbbGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final SmallBlackboardWindow smallBlackboardWindow;

    public SbbGroupClickListener(SmallBlackboardWindow smallBlackboardWindow) {
        this.smallBlackboardWindow = smallBlackboardWindow;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        smallBlackboardWindow.handleGroupClick(parent, view, groupPosition, id);
        // Returning false lets the list keep its default behaviour of expanding or collapsing the
        // clicked group.
        return false;
    }
}
