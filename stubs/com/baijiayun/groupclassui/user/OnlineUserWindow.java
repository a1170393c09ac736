// Stand-in for the group-class UI library's online user window: counts seat-full notices (not served by any registry).
package com.baijiayun.groupclassui.user;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class OnlineUserWindow extends BaseWindow {
    public int seatFullNotices;

    public OnlineUserWindow(Context context, IRouter iRouter) { super(context, iRouter); }

    public void notifyCurrentSeatFull() { seatFullNotices++; }
}
