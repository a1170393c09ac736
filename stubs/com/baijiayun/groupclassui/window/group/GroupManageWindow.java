// Stand-in for the group-class UI library's group management window: its title, close, hide and dissolve buttons carry the tree's handlers (not served by any registry).
package com.baijiayun.groupclassui.window.group;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import androidx.core.view.GestureDetectorCompat;
import app.groupclass.ui.group.ConsumeTouchListener;
import app.groupclass.ui.group.GestureTouchListener;
import app.groupclass.ui.group.GroupDissolveAllListener;
import app.groupclass.ui.group.GroupManageCloseListener;
import app.groupclass.ui.group.GroupManageHideListener;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.welnetro.student.R;

public class GroupManageWindow extends BaseWindow {
    public final UngroupUserAdapter ungroupUserAdapter;

    public GroupManageWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        ungroupUserAdapter = new UngroupUserAdapter(iRouter.getLiveRoom());
        // the title drags the window; its content keeps touches from the board below
        $.id(R.id.group_manage_title).view().setOnTouchListener(new GestureTouchListener(new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener())));
        $.id(R.id.group_manage_content).view().setOnTouchListener(ConsumeTouchListener.INSTANCE);
        $.id(R.id.group_manage_close_tv).view().setOnClickListener(new GroupManageCloseListener(this));
        $.id(R.id.group_manage_hide_tv).view().setOnClickListener(new GroupManageHideListener(this));
        $.id(R.id.group_manage_dissolve_all_tv).view().setOnClickListener(new GroupDissolveAllListener(this));
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjysc_window_group_manage, null); }
}
