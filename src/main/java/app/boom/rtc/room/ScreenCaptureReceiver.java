/*
 * Completes the screen-capture permission request. On the helper activity's creation broadcast, it
 * binds this capture to that activity and makes sure the projection manager is cached. It then
 * starts the system capture-consent screen with request code 1001, which CaptureHandler matches.
 */
package app.boom.rtc.room;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import org.brtc.sdk.adapter.boomcore.BRTCScreenCapture;

public class ScreenCaptureReceiver extends BroadcastReceiver {
    public BRTCScreenCapture capture;

    public ScreenCaptureReceiver(BRTCScreenCapture screenCapture) {
        capture = screenCapture;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase("BRTCScreenCapture.OnAssistantActivityCreated")) {
            BRTCScreenCapture.BRTCScreenCaptureActivity host = BRTCScreenCapture.i;
            // If the activity is not set yet, the broadcast is ignored and no request starts.
            if (host != null) {
                host.a = capture;
                if (capture.a == null) {
                    capture.a = (MediaProjectionManager) host.getSystemService("media_projection");
                }
                Intent createIntent = host.a.a.createScreenCaptureIntent();
                host.startActivityForResult(createIntent, 1001);
            }
        }
    }
}
