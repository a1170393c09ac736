// Stands for the WebRTC fork's bridge from native log lines to a Loggable.
package com.baijiayun;

public class JNILogging {
    private final Loggable loggable;

    public JNILogging(Loggable loggable) {
        this.loggable = loggable;
    }
}
