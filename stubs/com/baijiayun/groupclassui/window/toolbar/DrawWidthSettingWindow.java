// Stand-in for the group-class UI library's brush setting popup (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import app.groupclass.toolbar.listener.DrawWidthColorListener;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawWidthSettingWindow;

public class DrawWidthSettingWindow extends BaseDrawWidthSettingWindow {
    public DrawWidthSettingWindow(Context context) { super(context); }

    /** Follows the colour the whole class is switched to. */
    public DrawWidthSettingWindow(Context context, IRouter iRouter) {
        this(context);
        iRouter.getSubjectByKey(EventKey.DrawColorAllChange).ofType(String.class).subscribe(new DrawWidthColorListener(this));
    }
}
