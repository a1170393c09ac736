// Stand-in for the group-class UI library's group layer (not served by any registry).
package com.baijiayun.groupclassui.layer;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;

public class GroupLayer extends BaseLayer {
    public GroupLayer(Context context, IRouter router) { super(context, router); }
}
