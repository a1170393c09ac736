/*
 * Releases the renderer it was built with when run. VideoCanvas posts it when that renderer is
 * detached from its window.
 */
package app.boom.rtc.room;

import org.boom.webrtc.sdk.LorrazoViewRenderer;

public class ReleaseRendererTask implements Runnable {
    public final LorrazoViewRenderer renderer;

    public ReleaseRendererTask(VideoCanvas videoCanvas, LorrazoViewRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        renderer.release();
    }
}
