// Stand-in for the live-class SDK's LPRedPacketModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPRedPacketModel {
    public long duration;
    public String id;
}
