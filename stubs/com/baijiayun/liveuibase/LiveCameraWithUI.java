// Stand-in for the live UI library's camera-room entry: only the conflict callbacks; a room entered through it shows its login conflicts (not served by any registry).
package com.baijiayun.liveuibase;

import android.content.Context;
import app.liveui.listener.RoomConflictListener;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import io.reactivex.disposables.Disposable;

public class LiveCameraWithUI {
    public interface LPRoomExitCallback {
        void exit();
        void cancel();
    }

    public interface RoomEnterConflictListener {
        void onConflict(Context context, LPConstants.LPEndType type, LPRoomExitCallback callback);
    }

    public static Disposable enterRoom(Context context, LiveRoom room, LPRoomExitCallback exit) {
        RoomEnterConflictListener listener = new RoomConflictListener(context);
        return room.getObservableOfLoginConflict().subscribe(type -> listener.onConflict(context, type, exit));
    }
}
