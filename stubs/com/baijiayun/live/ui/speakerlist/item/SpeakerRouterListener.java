// Stand-in for the live UI library's speaker tile callbacks (not served by any registry).
package com.baijiayun.live.ui.speakerlist.item;

import com.baijiayun.livecore.models.imodels.IUserModel;

public interface SpeakerRouterListener {
    void requestAward(IUserModel user);
}
