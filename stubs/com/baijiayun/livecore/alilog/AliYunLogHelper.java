// Stand-in for the live-class SDK's remote log: keeps the log lines in memory, sends nothing (not served by any registry).
package com.baijiayun.livecore.alilog;

import android.os.Message;
import java.util.ArrayList;
import java.util.List;

public class AliYunLogHelper {
    private static final AliYunLogHelper INSTANCE = new AliYunLogHelper();
    public final List<String> debugLogs = new ArrayList<>();

    public static AliYunLogHelper getInstance() { return INSTANCE; }
    public void addDebugLog(String line) { debugLogs.add(line); }
    public void addErrorLog(String line) { debugLogs.add(line); }
    public void handleLogMessage(Message message) { debugLogs.add(String.valueOf(message.obj)); }
}
