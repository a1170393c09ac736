/*
 * Click listener for one emoji cell that hands its expression to the fragment's selection
 * callback, which is reached through the adapter's this$0 fragment.
 */
package groupclass.chat.emoji;

import android.view.View;

import com.baijiayun.groupclassui.chat.emoji.EmojiFragment;
import com.baijiayun.livecore.models.imodels.IExpressionModel;

public final class EmojiClickListener implements android.view.View.OnClickListener{

	public final EmojiFragment.EmojiAdapter adapter;
	/**
	 * The expression bound to this cell, fixed when the listener is built.
	 */
	public final IExpressionModel model;

	@Override
	public final void onClick(View view){
		EmojiFragment.EmojiAdapter emojiAdapter = adapter;
		IExpressionModel expression = model;
		// The callback is read when the tap happens, so a tap before any callback is set does
		// nothing.
		if (emojiAdapter.this$0.callBack != null) {
			emojiAdapter.this$0.callBack.onEmojiSelected(expression);
		}

	}

	 public EmojiClickListener(EmojiFragment.EmojiAdapter emojiAdapter, IExpressionModel expression){
		adapter = emojiAdapter;
		model = expression;
	}
}
