/*
 * Mirrors a Boolean stream onto the window's recorder: true attaches video and false detaches it.
 * Unlike CameraToggleConsumer, it has no permission check, preview or publish step.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.VideoWindow;

public final class VideoAttachConsumer implements io.reactivex.functions.Consumer {
    public final VideoWindow window;

    public VideoAttachConsumer(VideoWindow videoWindow) {
        this.window = videoWindow;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        if ((Boolean) obj) {
            this.window.mRecorder.attachVideo();
        } else {
            this.window.mRecorder.detachVideo();
        }
    }
}
