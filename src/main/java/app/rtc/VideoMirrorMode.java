package app.rtc;

public enum VideoMirrorMode {

    /**
     * 视频不开启镜像。
     */
    BRTCVideoMirrorNone(0), // ordinal 0

    /**
     * 仅水平方向开启视频镜像。
     */
    BRTCVideoMirrorHorizontal(1), // ordinal 1

    /**
     * 仅垂直方向开启视频镜像。
     */
    BRTCVideoMirrorVertical(2), // ordinal 2

    /**
     * 水平和垂直方向同时开启视频镜像。
     */
    BRTCVideoMirrorHorizontalVertical(3); // ordinal 3

    /**
     * The int argument is discarded. The ordinal is the only number a constant carries.
     */
    VideoMirrorMode(int value) {
    }
}
