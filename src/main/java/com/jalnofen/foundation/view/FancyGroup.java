package com.jalnofen.foundation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A plain group of views; the layouts that hold it give its children, and the bindings only cast to it.
 */
public class FancyGroup extends LinearLayout {
    public FancyGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
