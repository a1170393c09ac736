/*
 * Wraps the preview buffer in a CallbackBufferReturner and posts it to the camera thread handler,
 * so the buffer is handed back on that thread, not the caller's.
 */
package app.rtc.support;

import com.baijiayun.Camera1Session$2;

/** Hands a preview buffer over to the camera thread. */
public final class CameraPreviewPoster implements Runnable {
    public final Camera1Session$2 session;
    public final byte[] buffer;

    public CameraPreviewPoster(Camera1Session$2 session, byte[] buffer) {
        this.session = session;
        this.buffer = buffer;
    }

    @Override
    public void run() {
        session.this$0.cameraThreadHandler.post(new CallbackBufferReturner(session, buffer));
    }
}
