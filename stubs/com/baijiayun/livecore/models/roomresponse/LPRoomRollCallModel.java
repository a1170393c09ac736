// Stand-in for the live-class SDK's LPRoomRollCallModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models.roomresponse;

public class LPRoomRollCallModel {
    /** Seconds the students have to answer. */
    public long duration;
}
