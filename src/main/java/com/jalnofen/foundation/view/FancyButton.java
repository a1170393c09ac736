package com.jalnofen.foundation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.jalnofen.foundation.R;

import app.view.flip.b;
import app.view.flip.c;

/**
 * The background drawable is built once, and only when attributes are supplied. Created from code
 * alone, mDrawable stays null.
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
            b builder2 = new b();
            switch (mShape) {
                case 101:
                    builder2.d();
                    // The radius is truncated to int, so 7.8 becomes 7.
                    builder2.b((int) mCornerRadius);
                    break;
                case 102:
                    builder2.b(Integer.MAX_VALUE);
                    break;
                case 103:
                    builder2.a_4.a_4 = 1;
                    break;
                default:
                    break;
            }
            int i2 = mBorderType;
            switch (i2) {
                case 201:
                    builder2.c();
                    break;
                case 202:
                    // dashed border: dash width and gap
                    c params = builder2.a_4;
                    params.E = 24;
                    params.F = 24;
                    break;
                default:
                    break;
            }
            // The border width is truncated the same way, so 1.5 becomes 1.
            int borderWidth = (int) mBorderWidth;
            c params = builder2.a_4;
            params.B = borderWidth;
            params.C = mBorderColor;
            int solidNormal = params.z = mSolidNormal;
            // the default pressed value means "same as the normal color"
            if (mSolidPressed == 2130706432) {
                builder2.c = solidNormal;
            } else {
                builder2.c = mSolidPressed;
            }
            builder2.d = mDisableColor;
            builder2.a_4.S = mRipple;
            mDrawable = builder2.a();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Outside edit mode, every draw replaces the background with mDrawable. When no attributes
        // were given, that value is null, which clears any background set elsewhere.
        if (!this.isInEditMode()) {
            this.setBackground(mDrawable);
        }
    }
}
