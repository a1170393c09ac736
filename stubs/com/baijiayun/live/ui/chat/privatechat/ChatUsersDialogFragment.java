// Stand-in for the live UI library's private chat user list (not served by any registry).
package com.baijiayun.live.ui.chat.privatechat;

import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

public class ChatUsersDialogFragment extends DialogFragment {
    public final PrivateChatPresenter presenter = new PrivateChatPresenter();

    public class ChatUserAdapter {
        public final ChatUsersDialogFragment this$0 = ChatUsersDialogFragment.this;
    }

    public static class ChatUserViewHolder extends RecyclerView.ViewHolder {
        public final View privateChatUser;

        public ChatUserViewHolder(View itemView) {
            super(itemView);
            privateChatUser = itemView;
        }
    }
}
