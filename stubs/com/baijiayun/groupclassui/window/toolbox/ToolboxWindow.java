// Stand-in for the group-class UI library's toolbox window: only the flag its toolbox listeners read (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox;

public class ToolboxWindow {
    public static int toolboxFlag;
}
