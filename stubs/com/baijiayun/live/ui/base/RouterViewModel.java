// Stand-in for the live UI library's shared view model: holds the room and the roll-call state (not served by any registry).
package com.baijiayun.live.ui.base;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus;

public class RouterViewModel {
    public final LiveRoom liveRoom;
    public RollCallStatus rollCallStatus = RollCallStatus.None;

    public RouterViewModel(LiveRoom liveRoom) { this.liveRoom = liveRoom; }

    public LiveRoom getLiveRoom() { return liveRoom; }
    public RollCallStatus getRollCallStatus() { return rollCallStatus; }
}
