// Stands for the WebRTC fork's receiver of video frames.
package com.baijiayun;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
