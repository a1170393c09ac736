// Stand-in for the group-class UI library's long-press image view (not served by any registry).
package com.baijiayun.groupclassui.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import groupclass.widget.press.LongPressImageClickListener;

public class LongPressImageView extends AppCompatImageView {
    public static int pressState;

    public LongPressImageView(Context context) {
        super(context);
        // a plain tap is taken and left alone; the press itself is what the view is for
        setOnClickListener(LongPressImageClickListener.INSTANCE);
    }
}
