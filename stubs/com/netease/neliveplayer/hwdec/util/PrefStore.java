// Stands for the NetEase player SDK's small preference store.
package com.netease.neliveplayer.hwdec.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefStore {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("nelp_hwdec", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
