/*
 * Forwards child-item clicks from an expandable list to the small blackboard window's
 * handleChildClick, passing every original argument.
 */
package groupclass.toolbox.listeners.smallblackboard;

import android.view.View;
import android.widget.ExpandableListView;

import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;

public final class SbbChildClickListener implements ExpandableListView.OnChildClickListener {
    public final SmallBlackboardWindow smallBlackboardWindow;

    public SbbChildClickListener(SmallBlackboardWindow smallBlackboardWindow) {
        this.smallBlackboardWindow = smallBlackboardWindow;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        smallBlackboardWindow.handleChildClick(parent, view, groupPosition, childPosition, id);
        // Returning false reports the click as unhandled, so the list still applies its default
        // child-click behaviour.
        return false;
    }
}
