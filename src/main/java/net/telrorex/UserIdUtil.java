package net.telrorex;

import android.content.Context;

/**
 * Holds the application context the engines read the network state from, and the type of their
 * request callbacks.
 */
public final class UserIdUtil {
    public static Context context;

    public interface Listener {
    }

    public static Context getContext() {
        return context;
    }
}
