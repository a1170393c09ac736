// Stand-in for the live UI library's titled window: counts closes (not served by any registry).
package com.baijiayun.liveuibase.base;

import android.content.Context;

public class BaseTitleWindow extends BaseWindow {
    public int closes;

    public BaseTitleWindow(Context context) { super(context); }

    public void onCloseWindow() { closes++; }
}
