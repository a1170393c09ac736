// Stand-in for the live-class SDK's LPCommandLotteryModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPCommandLotteryModel {
    public String command;
    public long beginTime;
    public long duration;
}
