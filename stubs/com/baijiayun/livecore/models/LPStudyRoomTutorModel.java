// Stand-in for the live-class SDK's LPStudyRoomTutorModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPStudyRoomTutorModel {
    public String from;
    public String to;
}
