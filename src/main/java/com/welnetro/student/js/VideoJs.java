package com.welnetro.student.js;

import android.content.Context;

/**
 * The object the nested web page's scripts reach as {@code video}, made with the hosting activity.
 * The tree gives none of its page-facing methods.
 */
public class VideoJs {
    private final Context context;

    public VideoJs(Context context) {
        this.context = context;
    }
}
