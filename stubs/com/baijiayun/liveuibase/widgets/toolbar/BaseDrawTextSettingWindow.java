// Stand-in for the live UI library's text setting popup: keeps the chosen colour (not served by any registry).
package com.baijiayun.liveuibase.widgets.toolbar;

import android.content.Context;
import android.view.View;

public class BaseDrawTextSettingWindow extends com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow {
    public ColorSelectData colorSelectData;

    public BaseDrawTextSettingWindow(Context context) { super(context); }

    public void onChangeColor(ColorSelectData data) { colorSelectData = data; }

    public void initViewDataHashMap() { }
    public void show(View view) { showWithViewOfDirection(view, directionMode); }
}
