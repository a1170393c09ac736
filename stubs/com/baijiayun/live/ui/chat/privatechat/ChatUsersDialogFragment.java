// Stand-in for the live UI library's private chat user list: one row per user, a tap chooses that user to chat with (not served by any registry).
package com.baijiayun.live.ui.chat.privatechat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.chat.privatechat.ChatUserClickListener;
import com.baijiayun.livecore.models.imodels.IUserModel;
import java.util.ArrayList;
import java.util.List;

public class ChatUsersDialogFragment extends DialogFragment {
    public final PrivateChatPresenter presenter = new PrivateChatPresenter();
    public final List<IUserModel> users = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ChatUserAdapter adapter = new ChatUserAdapter();
        for (IUserModel user : users) list.addView(adapter.bind(user).itemView);
        return list;
    }

    public class ChatUserAdapter {
        public final ChatUsersDialogFragment this$0 = ChatUsersDialogFragment.this;

        public ChatUserViewHolder bind(IUserModel user) {
            TextView row = new TextView(getContext());
            row.setText(user.getName());
            ChatUserViewHolder holder = new ChatUserViewHolder(row);
            row.setOnClickListener(new ChatUserClickListener(this, holder, user));
            return holder;
        }
    }

    public static class ChatUserViewHolder extends RecyclerView.ViewHolder {
        public final View privateChatUser;

        public ChatUserViewHolder(View itemView) {
            super(itemView);
            privateChatUser = itemView;
        }
    }
}
