// Stands for the NetEase player SDK's log file helpers: paths under a log folder, names, shrinking.
package com.netease.neliveplayer.internal.log.filelog.util;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogFileUtils {
    /** Folder of the log files; the temporary folder (the app's cache on Android) unless set. */
    public static String logDir = System.getProperty("java.io.tmpdir") + File.separator + "nelp_log";

    public static String createFilePath(String logName) {
        new File(logDir).mkdirs();
        return logDir + File.separator + logName;
    }

    /** Keeps the last shrinkSize bytes of a file grown past maxSize. */
    public static void shrinkLog(String path, long maxSize, long shrinkSize) {
        File file = new File(path);
        if (file.length() <= maxSize) {
            return;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            byte[] tail = new byte[(int) Math.min(shrinkSize, raf.length())];
            raf.seek(raf.length() - tail.length);
            raf.readFully(tail);
            raf.setLength(0);
            raf.write(tail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String fileNameOf(String path) {
        return new File(path).getName();
    }

    public static boolean hasExtension(String name) {
        return name.lastIndexOf('.') > 0;
    }

    public static String extensionOf(String name) {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public static String timestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
