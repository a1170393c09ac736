/*
 * Sends every touch on a chat message view to ChatMessageView.handleTouch and returns false, so
 * the event is not consumed and the view's own click handling still runs.
 */
package app.ui.chat.widget;

import android.view.MotionEvent;
import android.view.View;

import com.baijiayun.live.ui.chat.widget.ChatMessageView;

/**
 * 监听聊天 item 触摸事件的实现类。
 */
public final class ChatMessageTouchListener implements View.OnTouchListener {

    public final ChatMessageView messageView;

    public ChatMessageTouchListener(ChatMessageView messageView) {
        this.messageView = messageView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        messageView.handleTouch(view, event);
        return false;
    }
}
