// Stand-in for the group-class UI library's layer base: a frame that reaches the router (not served by any registry).
package com.baijiayun.groupclassui.layer;

import android.content.Context;
import android.widget.FrameLayout;
import com.baijiayun.groupclassui.global.IRouter;

public class BaseLayer extends FrameLayout {
    public IRouter router;

    public BaseLayer(Context context, IRouter router) {
        super(context);
        this.router = router;
    }
}
