// Stand-in for the live UI library's drawable builder: builds a GradientDrawable (not served by any registry).
package com.baijiayun.liveuibase.utils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableBuilder {
    private final GradientDrawable drawable = new GradientDrawable();
    private int strokeWidth;
    private int strokeColor;

    public DrawableBuilder solidColor(int color) { drawable.setColor(color); return this; }
    public DrawableBuilder cornerRadius(int radius) { drawable.setCornerRadius(radius); return this; }

    public DrawableBuilder cornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        return this;
    }

    public DrawableBuilder strokeColor(int color) { strokeColor = color; return this; }
    public DrawableBuilder strokeWidth(int width) { strokeWidth = width; return this; }
    public DrawableBuilder rectangle() { drawable.setShape(GradientDrawable.RECTANGLE); return this; }
    public DrawableBuilder oval() { drawable.setShape(GradientDrawable.OVAL); return this; }

    public Drawable build() {
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }
}
