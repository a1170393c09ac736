// Stands for the WebRTC fork's factory of decoders by codec name.
package com.baijiayun;

public interface VideoDecoderFactory {
    VideoDecoder createDecoder(String codecType);
}
