// Stand-in for the live UI library's room entry: only the conflict callbacks (not served by any registry).
package com.baijiayun.live.ui;

import android.content.Context;
import com.baijiayun.livecore.context.LPConstants;

public class LiveSDKWithUI {
    public interface LPRoomExitCallback {
        void exit();
        void cancel();
    }

    public interface RoomEnterConflictListener {
        void onConflict(Context context, LPConstants.LPEndType type, LPRoomExitCallback callback);
    }
}
