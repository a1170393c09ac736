/*
 * Handles camera capturer events for the room. An error, a disconnect and a close each clear
 * room.cameraEnumerator, and only an error also reports code 5003 through
 * BoomRtcEngine.notifyError. The other events only log or do nothing.
 */
package app.boom.rtc.room;

import com.baijiayun.CameraVideoCapturer;
import com.baijiayun.utils.LogUtil;

public class CameraListener implements CameraVideoCapturer.CameraEventsHandler {
    public final BoomRtcEngine room;

    public CameraListener(BoomRtcEngine room) {
        this.room = room;
    }

    @Override
    public void onCameraError(String error) {
        LogUtil.e("BoomRTC", "Camera error: " + error);
        room.cameraEnumerator = null;
        // The enumerator is cleared before the room is notified, so any handler of this
        // notification already sees it as null.
        BoomRtcEngine.notifyError(room, 5003);
    }

    @Override
    public void onCameraDisconnected() {
        LogUtil.w("BoomRTC", "Camera disconnected");
        room.cameraEnumerator = null;
    }

    @Override
    public void onCameraFreezed(String error) {
        LogUtil.w("BoomRTC", "Camera freezed");
    }

    @Override
    public void onCameraOpening(String cameraName) {
    }

    @Override
    public void onFirstFrameAvailable() {
        LogUtil.i("BoomRTC", "The first camera frame available");
    }

    @Override
    public void onCameraClosed() {
        LogUtil.w("BoomRTC", "Camera closed");
        room.cameraEnumerator = null;
    }
}
