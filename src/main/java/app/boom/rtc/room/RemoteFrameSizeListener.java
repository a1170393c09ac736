/*
 * Forwards the first remote frame size from FrameSizeSink to the listener's
 * onFirstVideoFrameRendered, tagged with the uid kept by the originating CanvasBindTask.
 */
package app.boom.rtc.room;

public class RemoteFrameSizeListener implements BoomRtcEngine.FrameSizeCallback {
    @Override
    public void onFrameSize(int width, int height) {
        CanvasBindTask bindTask = this.remoteTask.bindTask;
        bindTask.engine.listener.onFirstVideoFrameRendered(bindTask.uid, width, height);
    }

    public RemoteFrameSizeListener(RemoteCanvasTask remoteTask) {
        this.remoteTask = remoteTask;
    }
    public final RemoteCanvasTask remoteTask;
}
