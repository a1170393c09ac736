// Stand-in for the group-class UI library's drawing toolbar: keeps the last picked tool and shape (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow;

public class ToolbarWindow extends BaseWindow {
    public int lastImageId = -1;
    public BaseGraphMenuWindow.OnShapeChangeModel shapeModel;

    public ToolbarWindow(Context context, IRouter iRouter) { super(context, iRouter); }

    public void onShapeChange(BaseGraphMenuWindow.OnShapeChangeModel model) { shapeModel = model; }
}
