// Stand-in for the live UI library's remote speaker tile (not served by any registry).
package com.baijiayun.live.ui.speakerlist.item;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaModel;

public class RemoteItem extends BaseSwitchItem {
    public final LiveRoom liveRoom;
    public final IMediaModel mediaModel;
    public SpeakerRouterListener routerListener;

    public RemoteItem(LiveRoom liveRoom, IMediaModel mediaModel) {
        this.liveRoom = liveRoom;
        this.mediaModel = mediaModel;
    }
}
