package app.common.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/** Formatting and image helpers of the lists: the server's times are `yyyy-MM-dd HH:mm:ss` (or with a `T`). */
object CommonUtils {
    private val PATTERNS = arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")

    /** The server time as a Date, or null when it is empty or in no known form. */
    @JvmStatic
    fun parse(time: String?): Date? {
        if (time.isNullOrBlank()) return null
        for (p in PATTERNS) {
            try {
                return SimpleDateFormat(p, Locale.CHINA).parse(time.trim())
            } catch (_: ParseException) {
            }
        }
        return null
    }

    /** The day of a server time, `yyyy-MM-dd`; the text itself when it cannot be read. */
    @JvmStatic
    fun formatDate(time: String?): String =
        parse(time)?.let { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(it) } ?: (time ?: "")

    /** A server time as `yyyy-MM-dd HH:mm`; the text itself when it cannot be read. */
    @JvmStatic
    fun formatDateTime(time: String?): String =
        parse(time)?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(it) } ?: (time ?: "")

    /** A server time as `yyyy-MM-dd HH:mm`, empty for null. */
    @JvmStatic
    fun formatTime(time: String?): String = formatDateTime(time)

    /** A server time in milliseconds since the epoch, 0 when it cannot be read. */
    @JvmStatic
    fun toTimestamp(time: String?): Long = parse(time)?.time ?: 0L

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun loadImage(view: ImageView, context: Context, model: Any?) {
        Glide.with(context).load(model).into(view)
    }

    @JvmStatic
    fun setIcon(view: ImageView, context: Context, resId: Int) {
        view.setImageDrawable(context.getDrawable(resId))
    }

    /** The text with every match of [regex] removed. */
    @JvmStatic
    fun removePattern(text: String?, regex: String): String = (text ?: "").replace(Regex(regex), "")

    /** The src of the first <img> in the html, or "" when it has none. */
    @JvmStatic
    fun extractImageSrc(html: String?): String {
        val m = Pattern.compile("<img[^>]*?src=\"([^\"]*)\"").matcher(html ?: return "")
        return if (m.find()) m.group(1) else ""
    }
}
