// Stand-in for the group-class UI library's text setting popup (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import app.groupclass.toolbar.listener.DrawTextColorListener;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawTextSettingWindow;

public class DrawTextSettingWindow extends BaseDrawTextSettingWindow {
    public DrawTextSettingWindow(Context context) { super(context); }

    /** Follows the colour the whole class is switched to. */
    public DrawTextSettingWindow(Context context, IRouter iRouter) {
        this(context);
        iRouter.getSubjectByKey(EventKey.DrawColorAllChange).ofType(String.class).subscribe(new DrawTextColorListener(this));
    }
}
