// Stands for the NetEase player SDK's log controller; its native log buffer is absent, so flush has nothing to write.
package com.netease.neliveplayer.internal.log;

public final class LogController {
    private static final LogController INSTANCE = new LogController();

    public static LogController getInstance() {
        return INSTANCE;
    }

    public void flush() {
    }
}
