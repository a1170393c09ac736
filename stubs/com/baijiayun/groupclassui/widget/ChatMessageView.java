// Stand-in for the group-class UI library's chat message view: shows a message, and a long press recalls it through its recall listener (not served by any registry).
package com.baijiayun.groupclassui.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import com.baijiayun.livecore.models.imodels.IMessageModel;

public class ChatMessageView extends AppCompatTextView {
    public IMessageModel message;
    public OnRecallListener onRecallListener;

    public ChatMessageView(Context context) {
        super(context);
        setOnLongClickListener(v -> {
            if (onRecallListener == null) return false;
            onRecallListener.onRecall(message);
            return true;
        });
    }

    public void setMessage(IMessageModel message) {
        this.message = message;
        setText(message.getContent());
    }

    public void setOnRecallListener(OnRecallListener listener) { onRecallListener = listener; }

    public interface OnRecallListener {
        void onRecall(IMessageModel model);
    }
}
