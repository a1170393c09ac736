/*
 * Hands every editor action from the chat input to the fragment's p with the same view, action id
 * and key event. It always returns true, so the action is reported as handled.
 */
package app.live.chat;

import android.view.KeyEvent;
import android.widget.TextView;

import com.baijiayun.live.ui.chat.MessageSentFragment;

public final class ChatEditorActionListener implements TextView.OnEditorActionListener{
    public final MessageSentFragment fragment;

    public ChatEditorActionListener(MessageSentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        fragment.p(textView, i, keyEvent);
        return true;
    }
}
