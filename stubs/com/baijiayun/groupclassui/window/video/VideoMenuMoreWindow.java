// Stand-in for the group-class UI library's video "more" menu: its kick-out row carries the tree's handler (not served by any registry).
package com.baijiayun.groupclassui.window.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import app.cytara.listeners.MoreMenuKickOutClickListener;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.welnetro.student.R;

public class VideoMenuMoreWindow extends BaseWindow {
    public VideoMenuMoreWindow(Context context, IRouter iRouter) { super(context, iRouter); }

    public VideoMenuMoreWindow(Context context, IRouter iRouter, VideoWindow videoWindow) {
        this(context, iRouter);
        $.id(R.id.window_video_menu_kick_out_tv).view().setOnClickListener(new MoreMenuKickOutClickListener(this, videoWindow));
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjysc_window_video_menu_more, null); }
}
