package app.common.util

/** Time helpers of the message and report rows, through [CommonUtils2]. */
object CommonUtils {
    /** A server time as `yyyy-MM-dd HH:mm`, empty for null. */
    @JvmStatic
    fun formatTime(time: String?): String = CommonUtils2.formatDateTime(time)

    /** A server time in milliseconds since the epoch, 0 when it cannot be read. */
    @JvmStatic
    fun toTimestamp(time: String?): Long = CommonUtils2.formatTime(time)
}
