/*
 * Worker step after CanvasBindTask: finds the stream for the bound uid and attaches the canvas
 * delegate with a FrameSizeSink so the first frame size is reported; an unknown uid is ignored.
 */
package app.boom.rtc.room;

import app.mainthread.RenderCanvas;

public class RemoteCanvasTask implements Runnable {
    @Override
    public void run() {
        RemoteStream remoteStream = BoomRtcEngine.findStream(this.bindTask.engine, this.bindTask.uid);
        if (remoteStream == null) {
            return;
        }
        remoteStream.attach(((RenderCanvas) this.bindTask.canvas).delegate, new BoomRtcEngine.FrameSizeSink(new RemoteFrameSizeListener(this)));
    }

    public RemoteCanvasTask(CanvasBindTask bindTask) {
        this.bindTask = bindTask;
    }
    public final CanvasBindTask bindTask;
}
