package com.jalnofen.foundation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A row that groups a field with its label or button (the form rows of the login steps and the player). */
public class FancyGroup extends FrameLayout {
    public FancyGroup(Context context) {
        this(context, null);
    }

    public FancyGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
