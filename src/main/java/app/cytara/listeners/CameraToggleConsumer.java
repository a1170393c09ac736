/*
 * Reacts to a Boolean camera switch for a video window. True with camera permission binds the
 * preview, publishes if not already publishing and attaches video. False detaches video and stops
 * publishing unless audio is still attached. Without the permission, true only requests it, and
 * nothing is attached on that pass.
 */
package app.cytara.listeners;

import android.widget.FrameLayout;

import com.baijiayun.groupclassui.window.video.VideoWindow;

public final class CameraToggleConsumer implements io.reactivex.functions.Consumer {
    public final VideoWindow window;

    public CameraToggleConsumer(VideoWindow videoWindow) {
        this.window = videoWindow;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        VideoWindow videoWindow = this.window;
        // The cast throws if the stream emits null or anything other than a Boolean.
        if ((Boolean) obj) {
            if (videoWindow.hasPermissions(new String[]{"android.permission.CAMERA"})) {
                FrameLayout cameraView = videoWindow.cameraView;
                // The preview is bound only when the window has a camera view, but publishing and
                // attaching still happen when it is null.
                if (cameraView != null) {
                    cameraView.setVisibility(0);
                    videoWindow.mRecorder.setPreview(videoWindow.cameraView);
                }
                // Publishing is checked first, so a repeated true does not publish a second time.
                if (!videoWindow.mRecorder.isPublishing()) {
                    videoWindow.mRecorder.publish();
                }
                videoWindow.mRecorder.attachVideo();
            } else {
                // request code 1
                videoWindow.requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
            }
        } else {
            videoWindow.mRecorder.detachVideo();
            // stop publishing once neither video nor audio is attached
            if (!videoWindow.mRecorder.isAudioAttached()) {
                videoWindow.mRecorder.stopPublishing();
            }
        }
    }
}
