/*
 * Routes the SDK's log messages into LogUtil with a BRTC prefix, filtered by the room's
 * logLevel2.a threshold.
 */
package app.boom.rtc.room;

import com.baijiayun.Loggable;
import com.baijiayun.Logging;
import com.baijiayun.utils.LogUtil;

public class SdkLogger implements Loggable {
    public final BoomRtcEngine room;

    public SdkLogger(BoomRtcEngine room) {
        this.room = room;
    }

    @Override
    public void onLogMessage(String msg, Logging.Severity severity, String program) {
        // severity ordinals 0..3 are forwarded as verbose, info, warning and error
        switch (severity.ordinal()) {
            // Each severity has its own limit: verbose passes only at 0, info up to 2, warning up
            // to 3 and error up to 5. For example, a level of 3 keeps only warnings and errors,
            // and ordinals above 3 are dropped.
            case 0:
                if (room.logLevel2.a == 0) {
                    LogUtil.v("BoomRTC", "BRTC:  " + msg);
                }
                break;
            case 1:
                if (room.logLevel2.a <= 2) {
                    LogUtil.i("BoomRTC", "BRTC:  " + msg);
                }
                break;
            case 2:
                if (room.logLevel2.a <= 3) {
                    LogUtil.w("BoomRTC", "BRTC:  " + msg);
                }
                break;
            case 3:
                if (room.logLevel2.a <= 5) {
                    LogUtil.e("BoomRTC", "BRTC: " + msg);
                }
                break;
        }
    }
}
