// Stands for the GSLB SDK's holder of the application context.
package com.netease.gslb.core.platform;

import android.content.Context;

public final class AppContextHolder {
    private static Context context;

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
