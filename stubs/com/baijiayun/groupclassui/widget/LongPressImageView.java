// Stand-in for the group-class UI library's long-press image view (not served by any registry).
package com.baijiayun.groupclassui.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;

public class LongPressImageView extends AppCompatImageView {
    public static int pressState;

    public LongPressImageView(Context context) { super(context); }
}
