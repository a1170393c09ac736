/*
 * Shows a centered toast with the given message on the activity, but only while the activity is
 * neither finishing nor destroyed. This lets the runnable be posted and run later without showing
 * a toast over a closing screen.
 */
package app.live.toast;

import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;
import com.baijiayun.livecore.utils.ToastCompat;

public final class ToastRunnable implements Runnable {
    public final LiveRoomBaseActivity activity;
    public final String message;

    public ToastRunnable(LiveRoomBaseActivity liveRoomBaseActivity, String str) {
        this.activity = liveRoomBaseActivity;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            ToastCompat.showToastCenter(this.activity, this.message, 0);
        }
    }
}
