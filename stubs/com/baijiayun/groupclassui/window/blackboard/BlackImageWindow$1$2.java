// Stand-in for the group-class UI library's blackboard shape callback (an inner class of its listener) (not served by any registry).
package com.baijiayun.groupclassui.window.blackboard;

public class BlackImageWindow$1$2 {
    public final BlackImageWindow$1 this$1;

    public BlackImageWindow$1$2(BlackImageWindow$1 listener) { this$1 = listener; }
}
