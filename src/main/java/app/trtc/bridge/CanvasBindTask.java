/*
 * Binds a canvas for one remote user in two steps: it wraps the canvas through bindCanvas, then
 * queues RemoteViewBinder on the engine's worker handler to attach it.
 */
package app.trtc.bridge;

import org.brtc.sdk.BRTCCanvas;

public class CanvasBindTask implements Runnable {
    public final TrtcRtcEngine engine;
    public final BRTCCanvas canvas;
    public final int userId;

    public CanvasBindTask(TrtcRtcEngine engine, BRTCCanvas canvas, int userId) {
        this.engine = engine;
        this.canvas = canvas;
        this.userId = userId;
    }

    @Override
    public void run() {
        TrtcRtcEngine.bindCanvas(engine, canvas);

        engine.workerHandler.post(new RemoteViewBinder(this));
    }
}
