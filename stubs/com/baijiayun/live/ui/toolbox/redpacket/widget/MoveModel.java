// Stand-in for the live UI library's falling red packet: plain fields (not served by any registry).
package com.baijiayun.live.ui.toolbox.redpacket.widget;

public class MoveModel {
    public boolean isOpen;
    public int scoreAmount;
    public long openTime;
}
