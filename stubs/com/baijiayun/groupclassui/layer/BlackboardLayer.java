// Stand-in for the group-class UI library's blackboard layer (not served by any registry).
package com.baijiayun.groupclassui.layer;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.blackboard.BlackImageWindow;

public class BlackboardLayer extends BaseLayer {
    public final BlackImageWindow blackImageWindow;

    public BlackboardLayer(Context context, IRouter router) {
        super(context, router);
        blackImageWindow = new BlackImageWindow(context, router);
        addView(blackImageWindow.getView());
    }

    public BlackImageWindow getBlackImageWindow() { return blackImageWindow; }
}
