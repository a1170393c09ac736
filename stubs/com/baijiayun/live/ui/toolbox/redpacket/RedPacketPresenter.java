// Stand-in for the live UI library's red packet presenter: counts failed grabs (not served by any registry).
package com.baijiayun.live.ui.toolbox.redpacket;

public class RedPacketPresenter {
    public static int ROB_FAIL_SENSITIVE_COUNT;
}
