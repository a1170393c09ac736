// Stand-in for the group-class UI library's picture setting window: its layer and delete buttons (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import app.groupclass.toolbar.listener.BitmapEraseListener;
import app.groupclass.toolbar.listener.BitmapLayer0Listener;
import app.groupclass.toolbar.listener.BitmapLayer1Listener;
import app.groupclass.toolbar.listener.BitmapLayer2Listener;
import app.groupclass.toolbar.listener.BitmapLayer3Listener;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class BitmapSettingWindow extends BaseWindow {
    public BitmapSettingWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        $.id(R.id.window_bitmap_layer_0).view().setOnClickListener(new BitmapLayer0Listener(this));
        $.id(R.id.window_bitmap_layer_1).view().setOnClickListener(new BitmapLayer1Listener(this));
        $.id(R.id.window_bitmap_layer_2).view().setOnClickListener(new BitmapLayer2Listener(this));
        $.id(R.id.window_bitmap_layer_3).view().setOnClickListener(new BitmapLayer3Listener(this));
        $.id(R.id.window_bitmap_erase).view().setOnClickListener(new BitmapEraseListener(this));
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjy_group_window_bitmap_setting, null); }
}
