// Stand-in for the live UI library's brush setting popup: keeps the chosen colour and width (not served by any registry).
package com.baijiayun.liveuibase.widgets.toolbar;

import android.content.Context;
import android.view.View;

public class BaseDrawWidthSettingWindow extends com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow {
    public ColorSelectData colorSelectData;
    public WidthSelectData widthSelectData;

    public BaseDrawWidthSettingWindow(Context context) { super(context); }

    public void onChangeColor(ColorSelectData data) { colorSelectData = data; }
    public void onChangeWidth(WidthSelectData data) { widthSelectData = data; }

    public void initViewDataHashMap() { }
    public void show(View view) { showWithViewOfDirection(view, directionMode); }
}
