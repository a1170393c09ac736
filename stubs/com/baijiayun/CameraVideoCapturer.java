// Stands for the WebRTC fork's camera capturer; only its media recorder callback type is named here.
package com.baijiayun;

public interface CameraVideoCapturer {
    interface MediaRecorderHandler {
    }
}
