// Stand-in for the live-class SDK's logger (not served by any registry).
package com.baijiayun.livecore.utils;

import android.util.Log;

public class LPLogger {
    public static void e(String message) { Log.e("LPLogger", message); }
}
