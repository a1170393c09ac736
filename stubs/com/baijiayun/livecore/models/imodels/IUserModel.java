// Stand-in for the live-class SDK's user interface (not served by any registry).
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

public interface IUserModel {
    String getName();
    String getUserId();
    String getNumber();
    LPConstants.LPUserType getType();
}
