/*
 * Whiteboard listener that forwards each shape-selection change, true or false, unchanged to the
 * Action2ShapeSelected router subject of the held PPT window.
 */
package app.groupclass.ui.ppt;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;
import com.baijiayun.livecore.ppt.whiteboard.Whiteboard;

public final class PPTShapeSelectedListener implements Whiteboard.OnShapeSelectedListener {
    public final PPTWindow window;

    public PPTShapeSelectedListener(PPTWindow window) {
        this.window = window;
    }

    @Override
    public final void onShapeSelected(boolean selected) {
        // The boolean is autoboxed to Boolean for onNext.
        this.window.iRouter.getSubjectByKey(EventKey.Action2ShapeSelected).onNext(selected);
    }
}
