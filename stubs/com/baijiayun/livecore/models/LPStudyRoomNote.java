// Stand-in for the live-class SDK's LPStudyRoomNote model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPStudyRoomNote {
    public String title;
    public String content;
}
