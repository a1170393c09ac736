// Stand-in for the group-class UI library's video menu holder: holds at most one menu view (not served by any registry).
package com.baijiayun.groupclassui.container;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoMenuContainer extends FrameLayout {
    public VideoMenuContainer(Context context) { super(context); }

    public void removeMenu() { removeAllViews(); }
}
