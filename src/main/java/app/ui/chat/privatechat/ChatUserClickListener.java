/*
 * Handles a tap on one row of the private-chat user list. It tints the row's privateChatUser view,
 * then tells the presenter which user is now the private-chat target. Last, it asks the presenter
 * to open a chat with that user's name, after CommonUtils.getEncodePhoneNumber has processed the
 * name.
 */
package app.ui.chat.privatechat;

import android.view.View;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.chat.privatechat.ChatUsersDialogFragment;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.utils.CommonUtils;

public final class ChatUserClickListener implements View.OnClickListener {
    public final ChatUsersDialogFragment.ChatUserAdapter adapter;
    public final ChatUsersDialogFragment.ChatUserViewHolder holder;
    public final IUserModel user;

    public ChatUserClickListener(ChatUsersDialogFragment.ChatUserAdapter adapter, ChatUsersDialogFragment.ChatUserViewHolder holder, IUserModel user) {
        this.adapter = adapter;
        this.holder = holder;
        this.user = user;
    }

    @Override
    public final void onClick(View it) {
       // adapter.this$0 supplies both the resources used for this highlight colour and the
       // presenter used in the next two calls.
       holder.privateChatUser.setBackgroundColor(adapter.this$0.getResources().getColor(R.color.base_main_color_layer_20));
       adapter.this$0.presenter.setPrivateChatUser(user);
       // This runs after setPrivateChatUser, so the presenter already holds the chosen user when
       // the chat is opened.
       adapter.this$0.presenter.chooseOneToChat(CommonUtils.getEncodePhoneNumber(user.getName()), true);
    }
}
