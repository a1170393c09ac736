// Stand-in for the group-class UI library's reminder layer (not served by any registry).
package com.baijiayun.groupclassui.layer;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;

public class ReminderLayer extends BaseLayer {
    public ReminderLayer(Context context, IRouter router) { super(context, router); }
}
