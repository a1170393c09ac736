/*
 * Whiteboard listener that passes shape-selection changes from the small blackboard's whiteboard
 * to the router's Action2ShapeSelected subject.
 */
package groupclass.toolbox.listeners.smallblackboard;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;
import com.baijiayun.livecore.ppt.whiteboard.Whiteboard;

public final class ShapeSelectedListener implements Whiteboard.OnShapeSelectedListener {
    public final SmallBlackboardWindow smallBlackboardWindow;

    @Override
    public final void onShapeSelected(boolean selected) {
        // Both true and false are published as they arrive, so subscribers learn when a selection
        // is cleared as well as when one is set.
        smallBlackboardWindow.iRouter.getSubjectByKey(EventKey.Action2ShapeSelected).onNext(selected);
    }

    public ShapeSelectedListener(SmallBlackboardWindow smallBlackboardWindow) {
        this.smallBlackboardWindow = smallBlackboardWindow;
    }
}
