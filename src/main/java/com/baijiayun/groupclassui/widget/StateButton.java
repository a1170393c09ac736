/*
 * A button that styles itself once at construction from its XML attributes. The text colour is
 * either fixed or switched by enabled or selected state, and an optional rounded background is
 * picked by a type number. All colours are read from the theme. The single-argument constructor
 * delegates to the two-argument one, and both constructors that take attributes run init, so the
 * fields are only read during construction.
 */
package com.baijiayun.groupclassui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.baijiayun.groupclassui.R;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.utils.DisplayUtils;
import com.baijiayun.liveuibase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder;
import com.baijiayun.liveuibase.utils.drawable.StateListDrawableBuilder;

public class StateButton extends AppCompatButton {

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Unset attributes fall back to 0, which the branches below treat as no colour or no
        // background.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateButton);
        stateColor = typedArray.getResourceId(R.styleable.StateButton_btnStateColor, 0);
        unStateColor = typedArray.getResourceId(R.styleable.StateButton_btnUnStateColor, 0);
        stateType = typedArray.getInt(R.styleable.StateButton_btnStateType, 0);
        bgType = typedArray.getInt(R.styleable.StateButton_btnBgType, 0);
        typedArray.recycle();

        // Type 0 means a fixed colour; when both ids are set, the un-state colour is applied last
        // and wins.
        if (stateType == 0) {
            if (stateColor != 0) {
                setTextColor(ThemeDataUtil.getColorFromThemConfigByColorId(context, stateColor));
            }
            if (unStateColor != 0) {
                setTextColor(ThemeDataUtil.getColorFromThemConfigByColorId(context, unStateColor));
            }
        } else {
            // Any other type builds a colour state list: type 1 switches on the enabled state and
            // every other value on selected.
            setTextColor(DisplayUtils.getColorStateList(ThemeDataUtil.getColorFromThemConfigByColorId(context, stateColor),
                    ThemeDataUtil.getColorFromThemConfigByColorId(context, unStateColor), stateType == 1 ? BaseUIConstant.ResStateType.enable : BaseUIConstant.ResStateType.selected));
        }

        Drawable drawable = null;
        // Background type 1 is a rounded product-colour fill and type 2 a rounded negative-dialog
        // fill, both with the common radius.
        if (bgType == 1) {
            drawable = new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                    .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.base_common_bg_radius))
                    .build();
        } else if (bgType == 2) {
            drawable = new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_bg_color))
                    .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.base_common_bg_radius))
                    .build();
        } else if (bgType == 3) {
            // Type 3 uses the product colour when selected and the negative colour otherwise.
            Drawable solidSelected = new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,R.attr.base_theme_live_product_color))
                    .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.base_common_bg_radius))
                    .build();
            Drawable solidUnSelected = new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,R.attr.base_theme_dialog_negative_bg_color))
                    .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.base_common_bg_radius))
                    .build();
            drawable = new StateListDrawableBuilder().normal(solidUnSelected)
                    .selected(solidSelected)
                    .build();
        } else if (bgType == 4) {

            // Type 4 uses the product colour normally and the negative colour while disabled.
            Drawable enabledDrawable = new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                    .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.base_common_bg_radius))
                    .build();
            Drawable disabledDrawable = new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_bg_color))
                    .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.base_common_bg_radius))
                    .build();
            drawable = new StateListDrawableBuilder()
                    .normal(enabledDrawable)
                    .disabled(disabledDrawable)
                    .build();

        }
        // Any other type, including 0, leaves the background from the layout or style as it is.
        if (drawable != null) {
            setBackground(drawable);
        }
    }

    /**
     * These hold the raw attribute values read by init, and only init reads them.
     */
    private int stateColor;
    private int unStateColor;
    private int stateType;
    private int bgType;

}
