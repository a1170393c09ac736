// Stand-in for the group-class UI library's full-screen layer (not served by any registry).
package com.baijiayun.groupclassui.layer;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;

public class FullScreenLayer extends BaseLayer {
    public FullScreenLayer(Context context, IRouter router) { super(context, router); }
}
