// Stand-in for the live UI library's camera-room entry: only the conflict callbacks (not served by any registry).
package com.baijiayun.liveuibase;

import android.content.Context;
import com.baijiayun.livecore.context.LPConstants;

public class LiveCameraWithUI {
    public interface LPRoomExitCallback {
        void exit();
        void cancel();
    }

    public interface RoomEnterConflictListener {
        void onConflict(Context context, LPConstants.LPEndType type, LPRoomExitCallback callback);
    }
}
