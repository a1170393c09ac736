// Stand-in for the live-class SDK's LPResRoomUserInModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livecore.models.LPUserModel;

import com.baijiayun.livecore.models.imodels.IUserInModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

public class LPResRoomUserInModel implements IUserInModel {
    public LPUserModel user;
    public IUserModel getUser() { return user; }
}
