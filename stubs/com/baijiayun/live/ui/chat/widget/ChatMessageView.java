// Stand-in for the live UI library's chat message view: its touches go to its own touch handling (not served by any registry).
package com.baijiayun.live.ui.chat.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import app.ui.chat.widget.ChatMessageTouchListener;

public class ChatMessageView extends AppCompatTextView {
    public int touches;

    public ChatMessageView(Context context) {
        super(context);
        setOnTouchListener(new ChatMessageTouchListener(this));
    }

    public void handleTouch(View view, MotionEvent event) { touches++; }
}
