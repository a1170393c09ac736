// Stand-in for the live-class SDK's whiteboard callbacks (not served by any registry).
package com.baijiayun.livecore.ppt.whiteboard;

public class Whiteboard {
    public interface OnShapeSelectedListener {
        void onShapeSelected(boolean selected);
    }
}
