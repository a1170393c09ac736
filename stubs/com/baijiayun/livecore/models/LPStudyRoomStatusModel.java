// Stand-in for the live-class SDK's LPStudyRoomStatusModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPStudyRoomStatusModel {
    public int status;
}
