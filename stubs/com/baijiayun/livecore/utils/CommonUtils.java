// Stand-in for the live-class SDK's helpers (not served by any registry).
package com.baijiayun.livecore.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CommonUtils {
    // an 11-digit phone number shows its middle four digits as stars
    public static String getEncodePhoneNumber(String name) {
        if (name != null && name.matches("1\\d{10}")) return name.substring(0, 3) + "****" + name.substring(7);
        return name;
    }

    public static void startActivityByUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
