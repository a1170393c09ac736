// Stand-in for the group-class UI library's emoji picker: one item per expression, a tap hands it to the callback (not served by any registry).
package com.baijiayun.groupclassui.chat.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.imodels.IExpressionModel;
import groupclass.chat.emoji.EmojiClickListener;
import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends Fragment {
    public EmojiSelectCallBack callBack;
    public final List<LPExpressionModel> expressions = new ArrayList<>();

    public interface EmojiSelectCallBack {
        void onEmojiSelected(IExpressionModel model);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout grid = new LinearLayout(inflater.getContext());
        EmojiAdapter adapter = new EmojiAdapter();
        for (LPExpressionModel expression : expressions) grid.addView(adapter.getView(expression));
        return grid;
    }

    public class EmojiAdapter {
        public final EmojiFragment this$0 = EmojiFragment.this;

        public View getView(LPExpressionModel expression) {
            TextView item = new TextView(getContext());
            item.setText(expression.name);
            item.setOnClickListener(new EmojiClickListener(this, expression));
            return item;
        }
    }
}
