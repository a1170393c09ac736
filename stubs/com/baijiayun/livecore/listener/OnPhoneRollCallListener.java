// Stand-in for the live-class SDK's roll-call callbacks (not served by any registry).
package com.baijiayun.livecore.listener;

public interface OnPhoneRollCallListener {
    interface RollCall {
        void call();
    }
}
