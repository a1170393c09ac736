/*
 * Keeps one started HandlerThread per name, created on first request and reused afterwards, and
 * hands out Handlers bound to those threads' loopers.
 */
package com.netease.neliveplayer.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;


import java.util.HashMap;

public final class ThreadManager {
    public static ThreadManager instance;

    public static synchronized ThreadManager getInstance() {
        if(instance == null) {
            instance = new ThreadManager();
        }
        return instance;
    }
    public final HashMap<String,HandlerThread> threads = new HashMap<String,HandlerThread>();

    public final Handler getDefaultHandler() {
        return getHandler("Default");
    }

    public final static String threadName(String name) {
         StringBuilder builder = new StringBuilder().append("HT-");

        return  builder.append(TextUtils.isEmpty(name)? "Default" : name).toString();
    }
    /**
     * The map lookup, creation and start happen under one lock, so concurrent callers with the
     * same name get the same thread.
     */
    public final HandlerThread getThread(String name) {
        HandlerThread thread = null;
        synchronized (threads) {
            thread =  threads.get(name);
            if(thread == null) {
                thread = new HandlerThread(threadName(name));
                thread.start();
                threads.put(name,thread);
            }
        }
        return thread;

    }
    public final Handler getHandler(String name) {
        // Each call builds a new Handler, but all Handlers for one name post to the same looper.
        return new Handler(getThread(name).getLooper());
    }
}
