/*
 * Builds the time text and line layout for file logs. It keeps the last formatted time in static
 * fields, so a repeated timestamp skips the format call.
 */
package com.netease.neliveplayer.filelog;

import android.util.Log;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogFormatter {

    public static final DateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());

    static {
        new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    }

    public static long lastMillis;
    public static String lastTimeText;
    public static final Date date = new Date();

    /**
     * 格式化时间，相同时间戳复用上次的结果
     */
    public static String formatTime(long millis) {
        // lastMillis starts at 0 and lastTimeText at null, so a first call with 0 returns null.
        if (millis == lastMillis) {
            return lastTimeText;
        }
        date.setTime(millis);
        lastMillis = millis;
        lastTimeText = timeFormat.format(date);
        return lastTimeText;
    }

    public static String formatLine(String tag, String time, int pid, long tid, String message, Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        // Example: pid 1234, tid 5, tag Net and message hi give "<time>: 1234-5/Net: hi" plus
        // CRLF; a throwable adds its stack trace and another CRLF.
        sb.append(time);
        sb.append(": ");
        sb.append(pid);
        sb.append("-");
        sb.append(tid);
        sb.append("/");
        sb.append(tag);
        sb.append(": ").append(message).append("\r\n");
        if (throwable != null) {
            sb.append(Log.getStackTraceString(throwable));
            sb.append("\r\n");
        }
        return sb.toString();
    }
}
