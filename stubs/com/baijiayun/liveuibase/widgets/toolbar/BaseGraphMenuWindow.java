// Stand-in for the live UI library's shape menu popup (not served by any registry).
package com.baijiayun.liveuibase.widgets.toolbar;

import android.content.Context;
import android.view.View;

public class BaseGraphMenuWindow extends com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow {
    public BaseGraphMenuWindow(Context context) { super(context); }

    public void initViewDataHashMap() { }
    public void show(View view) { showWithViewOfDirection(view, directionMode); }

    public static class OnShapeChangeModel {
        public final int shapeResId;
        private final boolean initDrawable;

        public OnShapeChangeModel(int shapeResId, boolean initDrawable) {
            this.shapeResId = shapeResId;
            this.initDrawable = initDrawable;
        }

        public boolean isInitDrawable() { return initDrawable; }
    }
}
