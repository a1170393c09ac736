// Stand-in for the group-class UI library's titled window: a title bar whose buttons maximise it in the board or the screen, keeps its maximised state (not served by any registry).
package com.baijiayun.groupclassui.window;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.IRouter;
import groupclass.window.title.MaxInFullClickListener;
import groupclass.window.title.MaxInSyncClickListener;

public class BaseTitledWindow extends BaseWindow {
    public boolean isMaxInFull;
    public boolean isMaxInSync;
    public boolean isReceiveOrder = true;

    public BaseTitledWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        View maxInFull = $.id(R.id.window_title_max_full).view();
        View maxInSync = $.id(R.id.window_title_max_sync).view();
        if (maxInFull != null) maxInFull.setOnClickListener(new MaxInFullClickListener(this));
        if (maxInSync != null) maxInSync.setOnClickListener(new MaxInSyncClickListener(this));
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjy_group_window_titled, null); }

    public void maxInFull() { isMaxInFull = true; }
    public void resetInFull() { isMaxInFull = false; }
    public void maxInSync() { isMaxInSync = true; }
    public void resetInSync() { isMaxInSync = false; }
}
