// Stand-in for the live-class SDK's doodle shape: plain fields (not served by any registry).
package com.baijiayun.livecore.ppt.whiteboard.shape;

public class DoodleShape {
    public int index;
}
