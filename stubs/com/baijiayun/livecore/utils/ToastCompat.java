// Stand-in for the live-class SDK's toast helper (not served by any registry).
package com.baijiayun.livecore.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastCompat {
    public static void showToast(Context context, CharSequence text, int duration) { Toast.makeText(context, text, duration).show(); }

    public static void showToastCenter(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(android.view.Gravity.CENTER, 0, 0);
        toast.show();
    }
}
