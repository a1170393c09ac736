// Stand-in for the group-class UI library's group count window: its close button carries the tree's handler (not served by any registry).
package com.baijiayun.groupclassui.window.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import app.groupclass.ui.group.SetGroupCountCloseListener;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.welnetro.student.R;

public class SetGroupCountWindow extends BaseWindow {
    public SetGroupCountWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        $.id(R.id.set_group_count_close_tv).view().setOnClickListener(new SetGroupCountCloseListener(this));
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjysc_window_set_group_count, null); }
}
