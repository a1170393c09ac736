/*
 * Static entry point that holds one BaseFileLogger and a global tag, and forwards each level call
 * with the tag prefixed. Calls made before init, while logger is null, are dropped without error.
 */
package com.netease.neliveplayer.filelog.facade;

import android.text.TextUtils;

import com.netease.neliveplayer.filelog.BaseFileLogger;


public abstract class LogFacade {

    /**
     * Set by init and read by prefixTag on every call, so changing it affects all later messages.
     */
    public static String tag;
    public static BaseFileLogger logger;

    public static BaseFileLogger getLogger() {
        return logger;
    }

    public static void init(BaseFileLogger log, String tg, String logName,
                            int consoleLevel, int fileLevel, long maxFile, long shrink,
                            boolean enableSplit,
                            BaseFileLogger.LogFilter filter) {
        // log must not be null, since configure is called on it at once; enableSplit reaches the
        // logger as its shrink flag.
        logger = log;
        tag = tg;

        logger.configure(logName, consoleLevel, fileLevel, maxFile, shrink, enableSplit, filter);
    }

    public static void debug(String tag, String message) {
        if (logger != null) {
            logger.debug(prefixTag(tag), formatMessage(message));
        }
    }

    public static void verbose(String tag, String message) {
        if (logger != null) {
            logger.verbose(prefixTag(tag), formatMessage(message));
        }
    }

    public static void info(String tag, String message) {
        if (logger != null) {
            logger.info(prefixTag(tag), formatMessage(message));
        }
    }


    public static void warn(String tag, String message) {
        if (logger != null) {
            logger.warn(prefixTag(tag), formatMessage(message));
        }
    }

    public static void error(String tag, String message) {
        if (logger != null) {
            logger.error(prefixTag(tag), formatMessage(message));
        }
    }

    public static String formatMessage(String message) {
        return message;
    }

    public static String prefixTag(String tag) {
        // Example: with global tag Player, the tag Net becomes [Player]Net; with an empty or null
        // global tag, the given tag is returned as is.
        if (TextUtils.isEmpty(LogFacade.tag)) {
            return tag;
        }
        return new StringBuilder().append("[").append(LogFacade.tag).append("]").append(tag).toString();
    }
}
