/*
 * Queues every log call onto a single-threaded executor, which echoes it to logcat and hands a
 * formatted line to the subclass's write. This way writes, flushes and rotations of one logger
 * never overlap. configure must run first, because log returns at once while filePath is empty.
 * Before each write the queued task compares the file length with maxFileSize; when it is
 * exceeded, the task flushes, recomputes the path and calls rotate. The listener and its switch
 * are static, so every logger instance shares them, and the listener runs on the caller's thread,
 * not the executor.
 */
package com.netease.neliveplayer.filelog;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.netease.neliveplayer.internal.log.filelog.util.LogFileUtils;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class BaseFileLogger {

    public String logName;
    /**
     * Minimum level for logcat and the listener: with DEBUG, INFO and above pass and VERBOSE is
     * dropped.
     */
    public int consoleLevel = Log.DEBUG;
    /**
     * Minimum level for the file; a message that passes it must also pass filter when one is set.
     */
    public int fileLevel = Log.DEBUG;

    public LogFilter filter;

    public static NELivePlayer.OnLogListener logListener;
    public static boolean forwardToListener = true;

    /**
     * One worker runs tasks in submission order, so the size check, rotate and write for one
     * message finish before the next message starts.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    public interface LogFilter {
        boolean shouldLog();
    }

    public String filePath;
    public long maxFileSize;
    public long shrinkSize;
    public boolean shrinkEnabled;

    public void configure(String logName, int consoleLevel, int fileLevel, long maxFileSize, long shrinkSize, final boolean shrinkEnabled, LogFilter filter) {
        this.logName = logName;
        this.filePath = LogFileUtils.createFilePath(logName);
        this.consoleLevel = consoleLevel;
        this.fileLevel = fileLevel;
        this.filter = filter;
        this.maxFileSize = maxFileSize;
        this.shrinkSize = shrinkSize;
        this.shrinkEnabled = shrinkEnabled;

        // 8 MB by default
        if (maxFileSize <= 0) {
            this.maxFileSize = 8388608L;
        }

        // 4 MB by default
        if (shrinkSize <= 0) {
            this.shrinkSize = 4194304L;
        }

        // The first rotate is queued, so it runs ahead of any message logged after configure
        // returns.
        execute(new Runnable() {
            @Override
            public void run() {
                rotate(shrinkEnabled);
            }
        });
    }

    public void setLogListener(NELivePlayer.OnLogListener logListener) {
        BaseFileLogger.logListener = logListener;
    }

    public void debug(String tag, String message) {
        debug(tag, message, null);
    }

    public void debug(String tag, String message, Throwable throwable) {
        log(Log.DEBUG, tag, message, throwable);
    }

    public void verbose(String tag, String message) {
        verbose(tag, message, null);
    }

    public void verbose(String tag, String message, Throwable throwable) {
        log(Log.VERBOSE, tag, message, throwable);
    }

    public void info(String tag, String message) {
        info(tag, message, null);
    }

    public void info(String tag, String message, Throwable throwable) {
        log(Log.INFO, tag, message, throwable);
    }

    public void warn(String tag, String message) {
        warn(tag, message, null);
    }

    public void warn(String tag, String message, Throwable throwable) {
        log(Log.WARN, tag, message, throwable);
    }

    public void error(String tag, String message) {
        error(tag, message, null);
    }

    public void error(String tag, String message, Throwable throwable) {
        log(Log.ERROR, tag, message, throwable);
    }

    public final void log(final int level, final String tag, final String message, final Throwable throwable) {
        // Nothing is queued or forwarded for an empty message, or before configure has set
        // filePath.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(message)) {
            return;
        }
        // The ids are read here on the calling thread, because the task runs on the executor's
        // thread.
        final int pid = Process.myPid();
        final long tid = Thread.currentThread().getId();

        execute(new Runnable() {
            @Override
            public void run() {
                // If the log file size exceeds the upper limit, file shrink operation is required.
                File file = new File(filePath);
                if (file.length() > maxFileSize) {
                    flush();
                    // recompute the log file path
                    filePath = LogFileUtils.createFilePath(logName);
                    // reopen the log file, shrinking it if enabled
                    rotate(shrinkEnabled);
                }
                String time = LogFormatter.formatTime(System.currentTimeMillis());
                if (consoleLevel <= level) {
                    // A null throwable gives an empty stack trace string, so the line then ends in
                    // a bare newline.
                    Log.println(level, tag, tid + "/" + message + "\n" + Log.getStackTraceString(throwable));
                }

                // filter the log that need to write to file
                if (fileLevel <= level) {
                    boolean shouldLog = (filter == null || filter.shouldLog());
                    if (shouldLog) {
                        write(LogFormatter.formatLine(tag, time, pid, tid, message, throwable));
                    }
                }
            }
        });

        // The listener is called before the queued task has necessarily run, and it uses the
        // console threshold, not the file one.
        if (forwardToListener) {
            if ((logListener != null) && (consoleLevel <= level)) {
                logListener.onLog(level, tag, message);
            }
        }
    }

    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    // write the log to the log file
    public abstract void write(String line);

    // flush logs from memory to disk
    public abstract void flush();

    // shrink the log file if needed and reopen it
    public abstract void rotate(boolean needShrink);


}
