// Stand-in for the live-class SDK's partner config: plain fields (not served by any registry).
package com.baijiayun.livecore.models.launch;

public class LPPartnerConfig {
    public int enableRedPacket;
}
