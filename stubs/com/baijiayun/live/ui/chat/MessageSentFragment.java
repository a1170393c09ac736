// Stand-in for the live UI library's chat input: the send action sends the typed text through the room's chat, the album button picks a picture to send, the emoji button opens the picker (not served by any registry).
package com.baijiayun.live.ui.chat;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.live.chat.AlbumPickClickListener;
import app.live.chat.ChatEditorActionListener;
import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.base.RouterViewModel;
import com.baijiayun.live.ui.chat.emoji.EmojiFragment;
import com.baijiayun.livecore.models.LPExpressionModel;

public class MessageSentFragment extends Fragment {
    public final RouterViewModel routerViewModel;

    public MessageSentFragment(RouterViewModel routerViewModel) { this.routerViewModel = routerViewModel; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_message_send, container, false);
        EditText input = view.findViewById(R.id.message_send_et);
        input.setOnEditorActionListener(new ChatEditorActionListener(this));
        view.findViewById(R.id.message_send_album_btn).setOnClickListener(new AlbumPickClickListener(this));
        view.findViewById(R.id.message_send_emoji_btn).setOnClickListener(v -> {
            EmojiFragment emoji = new EmojiFragment();
            emoji.expressions.addAll(routerViewModel.getLiveRoom().getExpressions());
            emoji.callBack = model -> input.append("[" + ((LPExpressionModel) model).key + "]");
            getChildFragmentManager().beginTransaction().replace(R.id.message_send_emoji_container, emoji).commitNow();
        });
        return view;
    }

    // the send action: a non-blank text goes to the room's chat and the input clears
    public void p(TextView textView, int actionId, KeyEvent keyEvent) {
        String text = textView.getText().toString().trim();
        if (text.isEmpty()) return;
        routerViewModel.getLiveRoom().getChatVM().sendMessage(text);
        textView.setText("");
    }
}
