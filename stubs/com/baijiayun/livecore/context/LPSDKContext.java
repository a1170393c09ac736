// Stand-in for the live-class SDK's room context (not served by any registry).
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

public class LPSDKContext {
    public boolean audition;
    public LPUserModel currentUser = new LPUserModel();
    public final LPRoomServer roomServer = new LPRoomServer();
    public final LPEnterRoomConfig enterRoomConfig = new LPEnterRoomConfig();

    public boolean isAudition() { return audition; }
    public IUserModel getCurrentUser() { return currentUser; }
    public LPRoomServer getRoomServer() { return roomServer; }
    public LPEnterRoomConfig getEnterRoomConfig() { return enterRoomConfig; }
}
