package com.jalnofen.foundation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.jalnofen.foundation.R;

import app.view.flip.DrawableBuilder;

/**
 * The background drawable is built when attributes are supplied, and again when setSolidNormal
 * changes the fill. Created from code alone, mDrawable stays null until then.
 */
public final class FancyButton extends AppCompatButton {
    private int mShape;
    private int mBorderType;
    private float mBorderWidth;
    private int mBorderColor;
    private int mSolidNormal;
    private int mSolidPressed;
    private int mDisableColor;
    private float mCornerRadius;
    private boolean mRipple;

    private Drawable mDrawable;
    private boolean mDrawablePending;

    public FancyButton(Context context) {
        this(context, null, 0);
    }

    public FancyButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FancyButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mShape = 101;
        this.mBorderType = 201;
        this.mBorderColor = -13421773;
        this.mSolidPressed = 2130706432;
        this.mDisableColor = -526345;
        this.mRipple = true;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FancyButton);
            // The indices are hard-coded positions in R.styleable.FancyButton. Reordering the
            // declared attributes silently reads the wrong values.
            this.mShape = typedArray.getInteger(6, mShape);
            this.mBorderType = typedArray.getInteger(1, mBorderType);
            this.mBorderWidth = typedArray.getDimension(2, mBorderWidth);
            this.mBorderColor = typedArray.getInteger(0, mBorderColor);
            this.mSolidNormal = typedArray.getInteger(7, mSolidNormal);
            this.mSolidPressed = typedArray.getInteger(8, mSolidPressed);
            this.mCornerRadius = typedArray.getDimension(3, mCornerRadius);
            this.mDisableColor = typedArray.getInteger(4, mDisableColor);
            this.mRipple = typedArray.getBoolean(5, mRipple);
            typedArray.recycle();
            buildDrawable();
        }
    }

    /** Builds the background from the shape, border and colours. */
    private void buildDrawable() {
        DrawableBuilder builder2 = new DrawableBuilder();
        switch (mShape) {
            case 101:
                builder2.setShape(0);
                // The radius is truncated to int, so 7.8 becomes 7.
                builder2.settings.cornerRadius = (int) mCornerRadius;
                break;
            case 102:
                builder2.settings.cornerRadius = Integer.MAX_VALUE;
                break;
            case 103:
                builder2.setShape(1);
                break;
            default:
                break;
        }
        int i2 = mBorderType;
        switch (i2) {
            case 201:
                builder2.settings.dashWidth = 0;
                break;
            case 202:
                // dashed border: dash width and gap
                DrawableBuilder.Settings params = builder2.settings;
                params.dashWidth = 24;
                params.dashGap = 24;
                break;
            default:
                break;
        }
        // The border width is truncated the same way, so 1.5 becomes 1.
        int borderWidth = (int) mBorderWidth;
        DrawableBuilder.Settings params = builder2.settings;
        params.strokeWidth = borderWidth;
        params.strokeColor = mBorderColor;
        int solidNormal = params.color = mSolidNormal;
        // the default pressed value means "same as the normal color"
        if (mSolidPressed == 2130706432) {
            builder2.tintColor = solidNormal;
        } else {
            builder2.tintColor = mSolidPressed;
        }
        builder2.disabledColor = mDisableColor;
        builder2.settings.ripple = mRipple;
        mDrawable = builder2.build();
        mDrawablePending = true;
    }

    /** Sets the fill colour (the pressed colour follows it unless one was given) and rebuilds the background. */
    public void setSolidNormal(int color) {
        this.mSolidNormal = color;
        buildDrawable();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Outside edit mode, the first draw after mDrawable is built applies it as the background.
        // A background set elsewhere afterwards is kept until mDrawable is built again.
        if (!this.isInEditMode() && mDrawablePending) {
            mDrawablePending = false;
            this.setBackground(mDrawable);
        }
    }
}
