// Stand-in for the live-class SDK's user-in event interface (not served by any registry).
package com.baijiayun.livecore.models.imodels;

public interface IUserInModel {
    IUserModel getUser();
}
