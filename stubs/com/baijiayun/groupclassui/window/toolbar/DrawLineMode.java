// Stand-in for the group-class UI library's line drawing modes (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

public enum DrawLineMode { NONE, Straight, Dashed }
