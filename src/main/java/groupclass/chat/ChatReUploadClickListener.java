/*
 * Click handler that asks the chat window's presenter to upload an image again when the bound view
 * is tapped.
 */
package groupclass.chat;

import android.view.View;

import com.baijiayun.groupclassui.chat.ChatWindow;

public final class ChatReUploadClickListener implements android.view.View.OnClickListener{

	 /**
	  * The adapter whose this$0 window owns the presenter that receives the retry.
	  */
	 public final ChatWindow.ChatMessageAdapter adapter;

	@Override
	public final void onClick(View view){
		// The tapped view is not used, so one listener can serve any view.
		adapter.this$0.chatPresenter.reUploadImage();
	}

	 public ChatReUploadClickListener(ChatWindow.ChatMessageAdapter messageAdapter){
		adapter = messageAdapter;
	}
}
