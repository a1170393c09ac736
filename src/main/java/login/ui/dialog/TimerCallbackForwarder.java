/*
 * Relays each tick and the end signal of a timer to whatever listener the activity holds at that
 * moment.
 */
package login.ui.dialog;

import com.weldania.ui.user.LoginActivity;

import app.player.listener.OnTimeListener;

// Forwards timer ticks to the activity's current listener, if any.
public final class TimerCallbackForwarder implements OnTimeListener {
    public final LoginActivity activity;

    public TimerCallbackForwarder(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTime(int leftTime) {
        // The listener is read on every call, so swapping or clearing it takes effect at the next
        // tick, and a null listener drops the tick.
        OnTimeListener timeListener = activity.timeListener;
        if (timeListener != null) {
            timeListener.onTime(leftTime);
        }
    }

    @Override
    public void onTimeEnd() {
        OnTimeListener timeListener = activity.timeListener;
        if (timeListener != null) {
            timeListener.onTimeEnd();
        }
    }
}
