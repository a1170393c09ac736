/*
 * Worker step after CanvasAttachTask: builds the local stream from the current capturer, starts
 * its video, attaches the local view with a FrameSizeSink and reports videoEnable for the local
 * user id.
 */
package app.boom.rtc.room;

import app.mainthread.RenderCanvas;
import e.n.b.t_2;

public class VideoEnableTask implements Runnable {
    public final CanvasAttachTask attachTask;

    @Override
    public void run() {
        BoomRtcEngine engine = attachTask.engine;
        engine.createLocalStream(engine.createCameraCapturer());
        // An IllegalStateException from startVideo is logged, and the view is still attached and
        // the event still sent.
        try {
            attachTask.engine.localStream.stream.startVideo();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        attachTask.engine.localStream.attach(((RenderCanvas) attachTask.canvas).delegate, new BoomRtcEngine.FrameSizeSink(new VideoFrameSizeListener(this)));
        String name = String.valueOf(attachTask.engine.sdkConfig.value);
        BoomRtcEngine callback = attachTask.engine;
        t_2 jsonObject = new t_2();
        jsonObject.s("stream", name);
        callback.sendEvent("videoEnable", jsonObject, System.currentTimeMillis(), System.currentTimeMillis(), 1);
    }

    public VideoEnableTask(CanvasAttachTask attachTask) {
        this.attachTask = attachTask;
    }
}
