// Stand-in for the live UI library's red packet rain view (not served by any registry).
package com.baijiayun.live.ui.toolbox.redpacket.widget;

import android.content.Context;
import android.view.SurfaceView;

public class TransparentSurfaceView extends SurfaceView {
    public TransparentSurfaceView(Context context) { super(context); }
}
