// Stand-in for the live UI library's text setting popup: a row of colours, keeps the chosen colour (not served by any registry).
package com.baijiayun.liveuibase.widgets.toolbar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import ui.toolbar.listener.DrawTextColorListener;

public class BaseDrawTextSettingWindow extends com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow {
    public ColorSelectData colorSelectData;
    public final LinearLayout content;

    public BaseDrawTextSettingWindow(Context context) {
        super(context);
        content = BaseDrawWidthSettingWindow.colorRow(context, new DrawTextColorListener(this));
        setContentView(content);
    }

    public void onChangeColor(ColorSelectData data) { colorSelectData = data; }

    public void initViewDataHashMap() { }
    public void show(View view) { showWithViewOfDirection(view, directionMode); }
}
