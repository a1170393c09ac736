// Stand-in for the live-class SDK's LPResRoomNoticeModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models.roomresponse;

public class LPResRoomNoticeModel {
    public boolean isSticky;
    public String content;
    public String link;
}
