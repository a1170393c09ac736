// Stand-in for the live UI library's router for its dialogs (not served by any registry).
package com.baijiayun.liveuibase.base;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus;

public interface RouterListener {
    LiveRoom getLiveRoom();
    RollCallStatus getRollCallStatus();
    void setRollCallStatus(RollCallStatus status);
    void onDismissRollCall();
}
