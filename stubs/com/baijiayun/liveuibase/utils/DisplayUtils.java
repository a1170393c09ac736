// Stand-in for the live UI library's display helpers (not served by any registry).
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import com.baijiayun.liveuibase.base.BaseUIConstant;

public class DisplayUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getScreenHeightPixels(Context context) { return context.getResources().getDisplayMetrics().heightPixels; }

    // a colour list with stateColor in the given state and unStateColor otherwise
    public static ColorStateList getColorStateList(int stateColor, int unStateColor, BaseUIConstant.ResStateType type) {
        int state = type == BaseUIConstant.ResStateType.enable ? android.R.attr.state_enabled : android.R.attr.state_selected;
        return new ColorStateList(new int[][]{{state}, {}}, new int[]{stateColor, unStateColor});
    }
}
