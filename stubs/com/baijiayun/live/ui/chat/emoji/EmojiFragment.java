// Stand-in for the live UI library's emoji picker (not served by any registry).
package com.baijiayun.live.ui.chat.emoji;

import androidx.fragment.app.Fragment;
import com.baijiayun.livecore.models.imodels.IExpressionModel;

public class EmojiFragment extends Fragment {
    public EmojiClickListener callBack;

    public interface EmojiClickListener {
        void onEmojiSelected(IExpressionModel model);
    }

    public class EmojiAdapter {
        public final EmojiFragment this$0 = EmojiFragment.this;
    }
}
