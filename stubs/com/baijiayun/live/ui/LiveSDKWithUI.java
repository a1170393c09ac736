// Stand-in for the live UI library's room entry: only the conflict callbacks; a room entered through it shows its login conflicts (not served by any registry).
package com.baijiayun.live.ui;

import android.content.Context;
import app.live.dialogs.ConflictDialogListener;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import io.reactivex.disposables.Disposable;

public class LiveSDKWithUI {
    public interface LPRoomExitCallback {
        void exit();
        void cancel();
    }

    public interface RoomEnterConflictListener {
        void onConflict(Context context, LPConstants.LPEndType type, LPRoomExitCallback callback);
    }

    public static Disposable enterRoom(Context context, LiveRoom room, LPRoomExitCallback exit) {
        RoomEnterConflictListener listener = new ConflictDialogListener(context);
        return room.getObservableOfLoginConflict().subscribe(type -> listener.onConflict(context, type, exit));
    }
}
