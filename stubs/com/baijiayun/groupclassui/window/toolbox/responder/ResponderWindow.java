// Stand-in for the group-class UI library's responder window: keeps its status in memory (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox.responder;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class ResponderWindow extends BaseWindow {
    public ResponderStatus status = ResponderStatus.TO_PUBLISH;
    public String winnerName = "";

    public ResponderWindow(Context context, IRouter iRouter) { super(context, iRouter); }

    public void changeStatus(ResponderStatus status, String winnerName) {
        this.status = status;
        this.winnerName = winnerName;
    }

    public enum ResponderStatus { TO_PUBLISH, PUBLISHING, RESULT }
}
