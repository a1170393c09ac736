package app.rtc;

/**
 * 视频流类型
 */

public enum VideoStreamType {

    /**
     * 视频大流
     */
    BRTCVideoStreamTypeBig(0), // ordinal 0

    /**
     * 视频辅流
     */
    BRTCVideoStreamTypeSub(1); // ordinal 1

    /**
     * The int argument is discarded, so ordinal() is the only numeric form of a constant.
     */
    VideoStreamType(int value) {
    }
}
