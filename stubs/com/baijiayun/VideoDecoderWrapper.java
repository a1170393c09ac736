// Stands for the WebRTC fork's bridge of decoded frames to a native decoder, which is absent here.
package com.baijiayun;

public class VideoDecoderWrapper {
    public static void nativeOnDecodedFrame(long nativeDecoder, VideoFrame frame, Integer decodeTimeMs, Integer qp) {
    }
}
