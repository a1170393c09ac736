/*
 * Gives a line fixed top, ascent, descent and bottom taken from stored font metrics, each pushed
 * outward by half of moreHeight. This adds space evenly above and below the text.
 */
package com.baijiayun.groupclassui.chat.utils;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class TextLineHeightSpan implements LineHeightSpan {

    private Paint.FontMetricsInt fontMetricsInt;
    private int moreHeight;

    public TextLineHeightSpan(Paint.FontMetricsInt fontMetricsInt, int moreHeight) {
        this.fontMetricsInt = fontMetricsInt;
        this.moreHeight = moreHeight;
    }

    @Override
    public void chooseHeight(CharSequence charSequence, int i, int i1, int i2, int i3, Paint.FontMetricsInt fontMetricsInt) {
        fontMetricsInt.top = this.fontMetricsInt.top - moreHeight/2;
        fontMetricsInt.bottom = this.fontMetricsInt.bottom + moreHeight/2;
        fontMetricsInt.ascent = this.fontMetricsInt.ascent - moreHeight/2;
        fontMetricsInt.descent = this.fontMetricsInt.descent + moreHeight/2;
    }
}
