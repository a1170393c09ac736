// Stand-in for the group-class UI library's blackboard listener (an inner class of the window) (not served by any registry).
package com.baijiayun.groupclassui.window.blackboard;

public class BlackImageWindow$1 {
    public final BlackImageWindow this$0;

    public BlackImageWindow$1(BlackImageWindow window) { this$0 = window; }
}
