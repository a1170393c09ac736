// Stands for the WebRTC fork's video decoder; only its frame callback is named here.
package com.baijiayun;

public interface VideoDecoder {
    interface Callback {
        void onDecodedFrame(VideoFrame frame, Integer decodeTimeMs, Integer qp);
    }
}
