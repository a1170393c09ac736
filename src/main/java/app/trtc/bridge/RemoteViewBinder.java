/*
 * Worker-thread half of remote view binding: it looks up the user's entry in engine.remoteUsers
 * and reports error -1 and stops if there is none. Otherwise it gives that entry the VideoCanvas
 * delegate that bindCanvas installed, then starts the SDK remote view under the user id as a
 * string.
 */
package app.trtc.bridge;

import app.mainthread.RenderCanvas;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.brtc.sdk.BRTCCanvas;

public class RemoteViewBinder implements Runnable {
    public final CanvasBindTask task;

    public RemoteViewBinder(CanvasBindTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        CanvasConfigurator configurator = task.engine.remoteUsers.get(task.userId);

        if (configurator == null) {
            task.engine.callback.onError(-1);
            return;
        }

        RenderCanvas renderCanvas = (RenderCanvas) task.canvas;
        configurator.setCanvas((VideoCanvas) renderCanvas.delegate);

        BRTCCanvas delegate = renderCanvas.delegate;
        task.engine.trtcWrapper.trtcCloud.startRemoteView(String.valueOf(task.userId),
                (TXCloudVideoView) delegate.b);
    }
}
