/*
 * Holds the render state of one stream and routes frames to its outputs. attach swaps the canvas
 * and sink. Before the stream exists it only records them, and it connects nothing itself.
 */
package app.boom.rtc.room;

import com.baijiayun.VideoSink;

import org.boom.webrtc.sdk.LorrazoStream;
import org.brtc.sdk.BRTCCanvas;

import app.rtc.VideoRenderMode;
import app.model.stats.StreamOptions;

public class RemoteStream {
    public BRTCCanvas canvas;
    public VideoSink sink;
    public StreamOptions streamKey;
    public boolean published = false;
    public boolean subscribed;
    public LorrazoStream stream;
    public VideoRenderMode renderMode;

    /**
     * Passing null for both detaches everything. The canvas view must be a VideoSink, since it is
     * cast before being handed to the stream.
     */
    public void attach(BRTCCanvas canvas, VideoSink sink) {
        try {
            if (stream == null) {
                this.canvas = canvas;
                this.sink = sink;
                return;
            }
            // The old outputs are removed via d before the fields are overwritten, since after
            // that the previous references are gone.
            if (this.canvas != null) {
                VideoSink renderleayout = (VideoSink) this.canvas.view;
                stream.d(renderleayout);
            }

            if (this.sink != null)
                stream.d(this.sink);

            this.canvas = canvas;

            if (this.canvas != null) {
                // The stored render mode is applied to the canvas only when published is set.
                if (published) {
                    this.canvas.setRenderMode(this.renderMode);
                }
                stream.a((VideoSink) this.canvas.view);
            }

            this.sink = sink;

            if (this.sink != null)
                stream.a(this.sink);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public RemoteStream(String id) {
        // The same id is passed for both StreamOptions arguments.
        this.streamKey = new StreamOptions(id, id);
        renderMode = VideoRenderMode.BRTCVideoRenderModeFit;
    }
}
