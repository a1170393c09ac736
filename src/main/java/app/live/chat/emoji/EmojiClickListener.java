/*
 * Delivers a tapped emoji to the fragment that owns the adapter. Each listener captures one
 * adapter and one expression, and a click forwards that expression to the fragment's callBack.
 */
package app.live.chat.emoji;

import android.view.View;

import com.baijiayun.live.ui.chat.emoji.EmojiFragment;
import com.baijiayun.livecore.models.imodels.IExpressionModel;

public final class EmojiClickListener implements View.OnClickListener {
    public final EmojiFragment.EmojiAdapter adapter;
    public final IExpressionModel expression;

    public EmojiClickListener(EmojiFragment.EmojiAdapter emojiAdapter, IExpressionModel iExpressionModel) {
        this.adapter = emojiAdapter;
        this.expression = iExpressionModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmojiFragment.EmojiAdapter emojiAdapter = this.adapter;
        IExpressionModel iExpressionModel = this.expression;
        // With no callBack set, the click is ignored instead of throwing.
        if (emojiAdapter.this$0.callBack != null) {
            emojiAdapter.this$0.callBack.onEmojiSelected(iExpressionModel);
        }
    }
}
