/*
 * Turns the local microphone on or off for a video window's recorder when a Boolean arrives: true
 * attaches audio and false detaches it.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.VideoWindow;

import io.reactivex.functions.Consumer;

public final class AudioToggleConsumer implements Consumer<Boolean> {

    public final VideoWindow window;

    public AudioToggleConsumer(VideoWindow window) {
        this.window = window;
    }

    @Override
    public final void accept(Boolean aBoolean) {
        if (aBoolean) {
            // Without the push-stream permissions nothing is published; permissions are requested
            // instead and audio stays detached.
            if (window.hasPermissions(window.pushStreamPermissions)) {
                // Publishing must be running before audio is attached, so it is started first if
                // needed.
                if (!window.mRecorder.isPublishing()) {
                    window.mRecorder.publish();
                }
                window.mRecorder.attachAudio();
            } else {
                window.requestPermissions(window.pushStreamPermissions, 2);
            }
        } else {
            window.mRecorder.detachAudio();
            // Publishing stops only when video is not attached either, so turning off the mic
            // keeps a live camera stream going.
            if (!window.mRecorder.isVideoAttached()) {
                window.mRecorder.stopPublishing();
            }
        }
    }
}
