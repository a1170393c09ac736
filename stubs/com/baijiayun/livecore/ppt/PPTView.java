// Stand-in for the live-class SDK's document view: keeps its modes in memory, renders nothing (not served by any registry).
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.widget.FrameLayout;

public class PPTView extends FrameLayout {
    public static int staticState;
    public boolean canvasMode;
    public boolean animPPTEnable = true;
    public int animReloads;

    public PPTView(Context context) { super(context); }

    public void setPPTCanvasMode(boolean canvasMode) { this.canvasMode = canvasMode; }
    public void setAnimPPTEnable(boolean enable) { animPPTEnable = enable; }
    public void reloadAnimPPT() { animReloads++; }
}
