/*
 * Recall callback for chat message views that passes the message to be recalled to the chat
 * window's presenter, going through the adapter's this$0 window.
 */
package groupclass.chat;

import com.baijiayun.groupclassui.chat.ChatWindow;
import com.baijiayun.groupclassui.widget.ChatMessageView;
import com.baijiayun.livecore.models.imodels.IMessageModel;

public final class ChatRecallListener implements ChatMessageView.OnRecallListener{

	public final ChatWindow.ChatMessageAdapter adapter;

	@Override
	public final void onRecall(IMessageModel model){
		// The message model reaches reCallMessage as received, with no check here.
		adapter.this$0.chatPresenter.reCallMessage(model);
	}

	public ChatRecallListener(ChatWindow.ChatMessageAdapter messageAdapter){
		adapter = messageAdapter;
	}
}
