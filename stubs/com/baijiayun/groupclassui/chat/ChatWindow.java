// Stand-in for the group-class UI library's chat window (not served by any registry).
package com.baijiayun.groupclassui.chat;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class ChatWindow extends BaseWindow {
    public final ChatPresenter chatPresenter = new ChatPresenter();

    public ChatWindow(Context context, IRouter iRouter) { super(context, iRouter); }

    public class ChatMessageAdapter {
        public final ChatWindow this$0 = ChatWindow.this;
    }
}
