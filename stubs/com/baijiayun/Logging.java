// Stands for the WebRTC fork's logging switch: to logcat, or to an injected Loggable at or above a severity.
package com.baijiayun;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    public static Severity debugOutputSeverity;
    public static Loggable loggable;
    public static Severity loggableSeverity;

    public static void enableLogToDebugOutput(Severity severity) {
        debugOutputSeverity = severity;
    }

    public static void injectLoggable(Loggable injected, Severity severity) {
        loggable = injected;
        loggableSeverity = severity;
    }
}
