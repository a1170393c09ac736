// Stand-in for the live-class SDK's media stream interface (not served by any registry).
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;
import java.util.List;

public interface IMediaModel {
    IUserModel getUser();
    LPConstants.MediaSourceType getMediaSourceType();
    List<IMediaModel> getExtraStreams();
}
