// Stand-in for the live-class SDK's room entry config (not served by any registry).
package com.baijiayun.livecore.context;

public class LPEnterRoomConfig {
    public Object parentRoomInfo;
}
