package app.rtc.support;

import com.baijiayun.Camera1Session;
import com.baijiayun.Camera1Session$2;

/** Returns a preview buffer to the camera while the session is running. */
public final class CallbackBufferReturner implements Runnable {
    public final Camera1Session$2 session;
    public final byte[] buffer;

    public CallbackBufferReturner(Camera1Session$2 session, byte[] buffer) {
        this.session = session;
        this.buffer = buffer;
    }

    @Override
    public void run() {
        // Once the session has left RUNNING, the buffer is not returned and the camera never gets
        // it back for reuse.
        if (session.this$0.state == Camera1Session.SessionState.RUNNING) {
            session.this$0.camera.addCallbackBuffer(buffer);
        }
    }
}
