/*
 * Callers fill settings, then call reset once the fill colour is set, which copies it into the
 * pressed and disabled colours; they override those if needed and then call build. build wraps
 * copies of the shape in a state list, optionally in a ripple, and optionally in an inset.
 */
package app.view.flip;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a shape drawable: a rectangle with corners or an oval, filled with a colour, with an
 * optional solid or dashed border, pressed and disabled colours, a ripple, and insets.
 */
public final class DrawableBuilder {
    /** Shape and paint of the drawable. */
    public static final class Settings {
        /** 0 rectangle, 1 oval. */
        public int shape;
        public int cornerRadius;
        public int color;
        public int strokeWidth;
        public int strokeColor;
        public int dashWidth;
        public int dashGap;
        public boolean ripple;
        public int leftSize;
        public int topSize;
        public int rightSize;
        public int bottomSize;
    }

    public Settings settings = new Settings();
    /** The colour while pressed; the fill colour when equal to it. */
    public int tintColor;
    public int disabledColor;

    /**
     * Replaces settings with a fresh all-zero instance: a rectangle with no corners, colour 0, no
     * stroke, no ripple and no insets; tintColor and disabledColor stay as they were.
     */
    public DrawableBuilder init() {
        settings = new Settings();
        return this;
    }

    public DrawableBuilder reset() {
        tintColor = settings.color;
        disabledColor = settings.color;
        return this;
    }

    public DrawableBuilder setShape(int shape) {
        settings.shape = shape;
        return this;
    }

    /**
     * Each call returns a new GradientDrawable, so every state gets its own instance; a dashWidth
     * of 0 draws a solid stroke.
     */
    private GradientDrawable shape(int fill) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(settings.shape == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        d.setCornerRadius(settings.cornerRadius);
        d.setColor(fill);
        if (settings.strokeWidth > 0) {
            d.setStroke(settings.strokeWidth, settings.strokeColor, settings.dashWidth, settings.dashGap);
        }
        return d;
    }

    public Drawable build() {
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first matching entry, so the disabled entry goes first and
        // the empty state set, which matches everything, goes last.
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(disabledColor));
        if (!settings.ripple) {
            states.addState(new int[]{android.R.attr.state_pressed}, shape(tintColor));
        }
        states.addState(new int[0], shape(settings.color));
        // With ripple on, the pressed entry is skipped and tintColor shows as the ripple, kept
        // inside a mask of the same shape.
        Drawable result = settings.ripple
                ? new RippleDrawable(ColorStateList.valueOf(tintColor), states, shape(settings.color)) : states;
        // Any positive total adds insets; for example, leftSize 4 with the other three at 0 gives
        // 4 pixels on the left only.
        if (settings.leftSize + settings.topSize + settings.rightSize + settings.bottomSize > 0) {
            result = new InsetDrawable(result, settings.leftSize, settings.topSize, settings.rightSize, settings.bottomSize);
        }
        return result;
    }
}
