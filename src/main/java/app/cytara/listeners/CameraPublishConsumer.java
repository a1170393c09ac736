/*
 * Starts the local camera for a video window when a Long tick arrives; the tick value itself is
 * not used. With camera permission it sets the preview view, starts publishing if needed and
 * attaches video; without it, it requests the permission.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.VideoWindow;

import io.reactivex.functions.Consumer;

public final class CameraPublishConsumer implements Consumer<Long> {

    public final VideoWindow window;

    public CameraPublishConsumer(VideoWindow window) {
        this.window = window;
    }

    @Override
    public final void accept(Long aLong) {
        // The flag is cleared before the permission check, so it is false even when the
        // permission-request branch runs.
        window.isVideoOnLast = false;
        if (window.hasPermissions(new String[]{"android.permission.CAMERA"})) {
            window.mRecorder.setPreview(window.cameraView);
            if (!window.mRecorder.isPublishing()) {
                window.mRecorder.publish();
            }
            if (!window.mRecorder.isVideoAttached()) {
                window.mRecorder.attachVideo();
            }
        } else {
            window.requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
        }
    }
}
