package app.common.util

import java.text.SimpleDateFormat
import java.util.Locale

/** Time helpers of the message and report rows. */
object CommonUtils {
    /** A server time as `yyyy-MM-dd HH:mm`, empty for null. */
    @JvmStatic
    fun formatTime(time: String?): String =
        CommonUtils2.parse(time)?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(it) } ?: (time ?: "")

    /** A server time in milliseconds since the epoch, 0 when it cannot be read. */
    @JvmStatic
    fun toTimestamp(time: String?): Long = CommonUtils2.formatTime(time)
}
