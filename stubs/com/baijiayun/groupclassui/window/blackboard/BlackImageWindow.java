// Stand-in for the group-class UI library's blackboard window (not served by any registry).
package com.baijiayun.groupclassui.window.blackboard;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;

public class BlackImageWindow extends BaseWindow {
    public WhiteboardView whiteboardView;

    public BlackImageWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        whiteboardView = new WhiteboardView(context);
    }

    public WhiteboardView getWhiteboardView() { return whiteboardView; }
}
