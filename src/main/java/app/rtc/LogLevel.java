package app.rtc;

public enum LogLevel {

    /**
     * 全量日志。
     * */
    BRTCLogLevelVerbose(0), // ordinal 0

    /**
     * 调试信息。
     * */
    BRTCLogLevelDebug(1), // ordinal 1

    /**
     * 提示信息。
     * */
    BRTCLogLevelInfo(2), // ordinal 2

    /**
     * 警告信息。
     * */
    BRTCLogLevelWarn(3), // ordinal 3

    /**
     * 错误信息
     * */
    BRTCLogLevelError(4), // ordinal 4

    /**
     * 致命错误。
     * */
    BRTCLogLevelFatal(5), // ordinal 5

    /**
     * 屏蔽 SDK 的所有日志。
     * */
    BRTCLogLevelNone(6); // ordinal 6

    /**
     * The values are set explicitly and match the ordinals, so reordering constants changes
     * ordinal() but not value.
     */
    public final int value;

    LogLevel(int value) {
        this.value = value;
    }

}
