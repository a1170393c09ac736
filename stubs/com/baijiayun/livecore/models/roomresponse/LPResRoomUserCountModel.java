// Stand-in for the live-class SDK's LPResRoomUserCountModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models.roomresponse;

public class LPResRoomUserCountModel {
    public int userCount;
}
