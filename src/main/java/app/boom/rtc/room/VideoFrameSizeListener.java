/*
 * Reports the first local frame size from FrameSizeSink through onFirstVideoFrameRendered, using
 * the local user id read from sdkConfig when the frame arrives.
 */
package app.boom.rtc.room;

public class VideoFrameSizeListener implements BoomRtcEngine.FrameSizeCallback {
    @Override
    public void onFrameSize(int width, int height) {
        BoomRtcEngine engine = enableTask.attachTask.engine;
        engine.listener.onFirstVideoFrameRendered(engine.sdkConfig.value, width, height);
    }

    public VideoFrameSizeListener(VideoEnableTask enableTask) {
        this.enableTask = enableTask;
    }
    public final VideoEnableTask enableTask;
}
