package app.mainthread;

import android.content.Context;

/**
 * What an engine is built with: the context, the sniffer url, the thread name separator and the log level.
 */
public class JoinParams {
    public Context context;
    public String snifferUrl;
    public String separator;
    public int logLevel;
}
