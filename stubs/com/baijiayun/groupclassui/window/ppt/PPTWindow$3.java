// Stand-in for the group-class UI library's document window listener (an inner class of the window) (not served by any registry).
package com.baijiayun.groupclassui.window.ppt;

public class PPTWindow$3 {
    public final PPTWindow this$0;

    public PPTWindow$3(PPTWindow window) { this$0 = window; }
}
