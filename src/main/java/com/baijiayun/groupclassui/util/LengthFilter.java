/*
 * Caps how much text an edit field can hold: the Android input framework calls filter on each
 * edit, and filter lets the change through, trims it or rejects it. A toast is shown once no room
 * is left.
 */
package com.baijiayun.groupclassui.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.baijiayun.groupclassui.R;
import com.baijiayun.livecore.utils.ToastCompat;

/**
 * 值改变过滤器 默认达到最大值提示
 */

public class LengthFilter implements InputFilter {

    private Context context;

    private String tip;

    public LengthFilter(Context context, int max) {
        this.context = context;
        mMax = max;
    }

    private final int mMax;

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // keep is the room left once the replaced range is removed; for example max 10, dest
        // length 8 and a 2-character replacement give 10 - (8 - 2) = 4.
        int keep = mMax - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            // A tip set through setTip replaces the default resource text.
            ToastCompat.showToast(context, TextUtils.isEmpty(tip) ? context.getString(R.string.chat_input_text_beyond_tips) : tip, android.widget.Toast.LENGTH_SHORT);
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            // Cutting after a high surrogate would split a character pair, so the cut moves back
            // one; if that leaves nothing, nothing is inserted.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

    /**
     * @return the maximum length enforced by this input filter
     */
    public int getMax() {
        return mMax;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

}
