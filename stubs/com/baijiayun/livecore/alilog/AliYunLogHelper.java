// Stand-in for the live-class SDK's remote log: keeps the log lines in memory and hands each to its log handler (the tree's AliYunLogHandler) as the upload step, sends nothing (not served by any registry).
package com.baijiayun.livecore.alilog;

import android.os.Message;
import app.core.errors.AliYunLogHandler;
import java.util.ArrayList;
import java.util.List;

public class AliYunLogHelper {
    private static final AliYunLogHelper INSTANCE = new AliYunLogHelper();
    public final List<String> debugLogs = new ArrayList<>();
    /** The lines the log handler has taken for upload. */
    public final List<String> uploadedLogs = new ArrayList<>();
    private final AliYunLogHandler logHandler = new AliYunLogHandler(this);

    public static AliYunLogHelper getInstance() { return INSTANCE; }
    public void addDebugLog(String line) { debugLogs.add(line); upload(line); }
    public void addErrorLog(String line) { debugLogs.add(line); upload(line); }
    public void handleLogMessage(Message message) { uploadedLogs.add(String.valueOf(message.obj)); }

    /** The stand-in has no log thread: each line's message goes straight to the log handler's callback. */
    private void upload(String line) {
        Message message = new Message();
        message.obj = line;
        logHandler.handleMessage(message);
    }
}
