// Stands for the boom WebRTC SDK's media stream; a adds a video sink, d removes one.
package org.boom.webrtc.sdk;

import com.baijiayun.VideoSink;

import java.util.ArrayList;
import java.util.List;

public class LorrazoStream {
    public final List<VideoSink> sinks = new ArrayList<>();

    public void a(VideoSink sink) {
        sinks.add(sink);
    }

    public void d(VideoSink sink) {
        sinks.remove(sink);
    }
}
