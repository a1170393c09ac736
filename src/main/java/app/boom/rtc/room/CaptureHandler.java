/*
 * Runs screen-capture work on the given looper, keyed by msg.what. Message 3 starts the permission
 * flow by launching the helper activity. Messages 2 and 4 rebuild the local stream, using the
 * activity result when screen capture is on (screenCapture.h). Message 3 registers receiver d and
 * the result path unregisters it, so with h set, message 3 must be handled before the result
 * message. Any other what value is ignored.
 */
package app.boom.rtc.room;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.utils.LogUtil;

import org.boom.webrtc.sdk.LorrazoStreamImp;
import org.brtc.sdk.adapter.boomcore.BRTCScreenCapture;

public class CaptureHandler extends Handler {
    public final BoomRtcEngine room;

    public CaptureHandler(BoomRtcEngine room, Looper looper) {
        super(looper);
        this.room = room;
    }

    @Override
    public void handleMessage(Message msg) {
        RemoteStream stream;
        BRTCScreenCapture screenCapture;
        ScreenCapturerAndroid capturer;
        switch (msg.what) {
            case 3:
                // ask for screen projection permission through the helper activity
                screenCapture = room.screenCapture;
                // The projection manager is fetched once and cached in screenCapture.a, and
                // ScreenCaptureReceiver reads the same cache.
                if (screenCapture.a == null) {
                    screenCapture.a = (MediaProjectionManager) screenCapture.b.getSystemService("media_projection");
                }
                // The receiver is registered before startActivity, so a broadcast of this action
                // sent while the activity starts up can already be received.
                IntentFilter filter = new IntentFilter();
                filter.addAction("BRTCScreenCapture.OnAssistantActivityCreated");
                screenCapture.b.registerReceiver(screenCapture.d, filter);
                Intent intent = new Intent(screenCapture.b, BRTCScreenCapture.BRTCScreenCaptureActivity.class);
                // The new-task flag lets startActivity work even when b is not an Activity
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                screenCapture.b.startActivity(intent);
                return;
            case 2:
            // Both message kinds share one path. When h is set, arg1 holds the request code, arg2
            // the result code and obj the result Intent.
            case 4:
                // swap the capturer of the local stream and publish it again
                stream = room.localStream;
                // Without a live local stream the message is dropped, including any pending
                // permission result.
                if (stream != null && stream.stream != null) {
                    capturer = null;
                    screenCapture = room.screenCapture;
                    if (screenCapture.h) {
                        int req = msg.arg1;
                        int res = msg.arg2;
                        Intent data = (Intent) msg.obj;
                        // Unregistering a receiver that is not registered throws
                        // IllegalArgumentException, so message 3 must have registered d first.
                        screenCapture.b.unregisterReceiver(screenCapture.d);

                        switch (req) {
                            // Only request code 1001, which ScreenCaptureReceiver uses, together
                            // with RESULT_OK, yields a capturer. It is also kept in f, and
                            // ProjectionCallback reports if the projection stops later.
                            case 1001:
                                if (res == Activity.RESULT_OK) {
                                    ProjectionCallback callback = new ProjectionCallback(screenCapture);
                                    ScreenCapturerAndroid capturerAndroid = new ScreenCapturerAndroid(data, callback);
                                    screenCapture.f = capturerAndroid;
                                    capturer = capturerAndroid;
                                } else {
                                    // A denial or an unknown request code leaves capturer null and
                                    // reports 6000 to listener g when one is set.
                                    LogUtil.e("BRTCScreenCapture", "Screen Cast Permission Denied, resultCode: " + res);
                                    if (screenCapture.g != null)
                                        screenCapture.g.onError(6000);
                                }
                                break;
                            default:
                                LogUtil.d("BRTCScreenCapture", "Unknown request code: " + req);
                                if (screenCapture.g != null)
                                    screenCapture.g.onError(6000);
                        }
                    }
                    // This runs whenever the stream check passes, so a denial or an unset h stores
                    // null here.
                    room.screenCapturer = capturer;
                    LogUtil.d("BoomRTC", "isScreen: " + room.screenCapture.h);
                    // Order matters: the old stream goes through f and client.j before
                    // releaseLocalStream. The new stream is built from createCameraCapturer,
                    // handed to client.a, then g, b and nativePublish are called on it.
                    room.localStream.stream.f();
                    room.client.j(room.localStream.stream);

                    room.releaseLocalStream();
                    room.createLocalStream(room.createCameraCapturer());

                    room.client.a(room.localStream.stream);

                    ((LorrazoStreamImp) room.localStream.stream).g();
                    ((LorrazoStreamImp) room.localStream.stream).b();
                    ((LorrazoStreamImp) room.localStream.stream).nativePublish();
                }
                return;
        }
    }
}
