// Stand-in for the live UI library's chat message view (not served by any registry).
package com.baijiayun.live.ui.chat.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.baijiayun.livecore.models.imodels.IMessageModel;

public class ChatMessageView extends AppCompatTextView {
    public int touches;

    public ChatMessageView(Context context) { super(context); }

    public void handleTouch(View view, MotionEvent event) { touches++; }

    public interface OnRecallListener {
        void onRecall(IMessageModel model);
    }
}
