// Stands for the WebRTC fork's video encoder; only its bitrate limits type is named here.
package com.baijiayun;

public interface VideoEncoder {
    class ResolutionBitrateLimits {
    }
}
