// Stand-in for the group-class UI library's titled window: keeps its maximised state (not served by any registry).
package com.baijiayun.groupclassui.window;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;

public class BaseTitledWindow extends BaseWindow {
    public boolean isMaxInFull;
    public boolean isMaxInSync;
    public boolean isReceiveOrder = true;

    public BaseTitledWindow(Context context, IRouter iRouter) { super(context, iRouter); }

    public void maxInFull() { isMaxInFull = true; }
    public void resetInFull() { isMaxInFull = false; }
    public void maxInSync() { isMaxInSync = true; }
    public void resetInSync() { isMaxInSync = false; }
}
