// Stand-in for the live-class SDK's LPStudyRoomTutorAnswerModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPStudyRoomTutorAnswerModel {
    public String studentCode;
}
