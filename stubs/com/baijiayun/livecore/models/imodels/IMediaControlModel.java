// Stand-in for the live-class SDK's media control interface (not served by any registry).
package com.baijiayun.livecore.models.imodels;

public interface IMediaControlModel {
    IUserModel getUser();
    boolean isAudioOn();
    boolean isVideoOn();
}
