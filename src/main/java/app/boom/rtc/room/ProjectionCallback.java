/*
 * Reports the end of a screen projection. When Android stops the MediaProjection, it logs a
 * warning and passes 6002 to the capture's listener g if one is set.
 */
package app.boom.rtc.room;

import android.media.projection.MediaProjection;

import com.baijiayun.utils.LogUtil;

import org.brtc.sdk.adapter.boomcore.BRTCScreenCapture;

public class ProjectionCallback extends MediaProjection.Callback {
    public final BRTCScreenCapture capture;

    public ProjectionCallback(BRTCScreenCapture screenCapture) {
        capture = screenCapture;
    }

    @Override
    public void onStop() {
        LogUtil.w("BRTCScreenCapture", "User stopped MediaProjection");
        if (capture.g != null)
            capture.g.onError(6002);
    }
}
