/*
 * Main-thread step of setRemoteView: binds the canvas to a new VideoCanvas, then posts
 * RemoteCanvasTask so the worker attaches that view to the stream of uid.
 */
package app.boom.rtc.room;

import org.brtc.sdk.BRTCCanvas;

public class CanvasBindTask implements Runnable {
    @Override
    public void run() {
        BoomRtcEngine.bindCanvas(this.engine, this.canvas);
        this.engine.workerHandler.post(new RemoteCanvasTask(this));
    }

    public CanvasBindTask(BoomRtcEngine engine, BRTCCanvas canvas, int uid) {
        this.engine = engine;
        this.canvas = canvas;
        this.uid = uid;
    }
    public final BoomRtcEngine engine;

    public final BRTCCanvas canvas;

    public final int uid;
}
