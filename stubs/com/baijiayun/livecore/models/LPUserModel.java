// Stand-in for the live-class SDK's LPUserModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IUserModel;

public class LPUserModel implements IUserModel {
    public String name; public String userId; public String number; public LPConstants.LPUserType type = LPConstants.LPUserType.Student;
    public String getName() { return name; }
    public String getUserId() { return userId; }
    public String getNumber() { return number; }
    public LPConstants.LPUserType getType() { return type; }
}
