// Stand-in for the group-class UI library's question menu popup: two rows, quick question (0) and question record (1) (not served by any registry).
package com.baijiayun.groupclassui.window.study;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.baijiayun.groupclassui.global.IRouter;

public class QuestionSelectWindow extends PopupWindow {
    private final LinearLayout layout;
    private OnItemClickListener itemClickListener;

    public QuestionSelectWindow(Context context, IRouter iRouter, boolean showRecordRedPoint) {
        super(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 2; i++) {
            TextView item = new TextView(context);
            final int type = i;
            item.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(type);
                dismiss();
            });
            layout.addView(item);
        }
        setContentView(layout);
    }

    public void setItemClickListener(OnItemClickListener listener) { itemClickListener = listener; }

    public void show(View anchor) { showAsDropDown(anchor); }

    public interface OnItemClickListener {
        void onItemClick(int itemType);
    }
}
