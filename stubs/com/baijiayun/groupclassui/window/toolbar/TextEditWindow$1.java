// Stand-in for the group-class UI library's text input window listener (an inner class of the window) (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

public class TextEditWindow$1 {
    public final TextEditWindow this$0;

    public TextEditWindow$1(TextEditWindow window) { this$0 = window; }
}
