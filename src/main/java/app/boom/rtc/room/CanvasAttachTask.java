/*
 * Main-thread step of setLocalView: binds the canvas to a new VideoCanvas, then posts
 * VideoEnableTask so the worker builds, starts and attaches the local stream.
 */
package app.boom.rtc.room;

import org.brtc.sdk.BRTCCanvas;

public class CanvasAttachTask implements Runnable {
    @Override
    public void run() {
        BoomRtcEngine.bindCanvas(this.engine, this.canvas);
        this.engine.workerHandler.post(new VideoEnableTask(this));
    }

    public CanvasAttachTask(BoomRtcEngine engine, BRTCCanvas canvas) {
        this.engine = engine;
        this.canvas = canvas;
    }
    public final BoomRtcEngine engine;

    public final BRTCCanvas canvas;
}
