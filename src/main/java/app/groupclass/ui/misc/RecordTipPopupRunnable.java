/*
 * Shows a recording tip popup under the bottom menu's record button when run. The code runs only
 * if the menu window still has a view and is not destroyed, and shows nothing if the shadow
 * wrapper cannot be created.
 */
package app.groupclass.ui.misc;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.liveuibase.utils.DisplayUtils;
import com.baijiayun.liveuibase.utils.ShadowUtil;
import com.baijiayun.liveuibase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder;


public final class RecordTipPopupRunnable implements Runnable {
    public final BottomMenuWindow menuWindow;

    public RecordTipPopupRunnable(BottomMenuWindow bottomMenuWindow) {
        this.menuWindow = bottomMenuWindow;
    }

    @Override
    public final void run() {

        BottomMenuWindow recordTips = this.menuWindow;
        // The runnable may run after the window is gone; without this guard it would build views
        // for a missing or destroyed window.
        if (recordTips.getView() != null && !recordTips.isDestroy()) {
            // Two string resources joined by a newline, so the tip shows as two lines.
            String content = menuWindow.getView().getContext().getString(R.string.bjysc_record_on) + "\n" + menuWindow.getView().getContext().getString(R.string.bjysc_record_hint);

            TextView textView = new TextView(menuWindow.getView().getContext());
            textView.setText(content);
            textView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(menuWindow.view.getContext(), R.attr.base_theme_bottom_menu_text_color));
            // Adds 10 dp of extra spacing between the two lines, with the multiplier left at 1.
            textView.setLineSpacing(DisplayUtils.dip2px(menuWindow.getView().getContext(), 10f), 1f);

            // Wraps the text view in a shadow container; the popup's content is this wrapper, not
            // the bare text view.
            ShadowUtil.ShadowGroup shadowGroup = ShadowUtil.initShadowView(menuWindow.context, textView);
            // When no shadow group comes back, none of the styling runs and no popup appears.
            if (shadowGroup != null) {
                ShadowUtil.setViewBoundShadow(shadowGroup.getShadowContainer());
                // 10 dp on every side keeps the text off the rounded edges of the background.
                textView.setPadding(DisplayUtils.dip2px(menuWindow.getView().getContext(), 10f),
                        DisplayUtils.dip2px(menuWindow.getView().getContext(), 10F),
                        DisplayUtils.dip2px(menuWindow.getView().getContext(), 10F),
                        DisplayUtils.dip2px(menuWindow.getView().getContext(), 10f));
                textView.setGravity(Gravity.CENTER_VERTICAL);

                DrawableBuilder builder = new DrawableBuilder();
                // A solid fill in the theme's brand container colour, with corners from the common
                // background radius.
                Drawable drawable = builder.solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(menuWindow.context, R.attr.base_theme_brand_container_color))
                        .cornerRadius(menuWindow.context.getResources().getDimensionPixelSize(R.dimen.base_common_bg_radius))
                        .build();
                textView.setBackground(drawable);

                // Fixed size of 376 by 116 dp, converted to pixels.
                PopupWindow popupWindow = new PopupWindow(shadowGroup.getContentView(), DisplayUtils.dip2px(menuWindow.getView().getContext(), 376F), DisplayUtils.dip2px(menuWindow.getView().getContext(), 116F));

                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                // Shifts the popup 180 dp left of the record button. The vertical offset comes
                // from a dimension resource, cast to int so any fractional pixel is dropped.
                popupWindow.showAsDropDown(
                        menuWindow.$.id(R.id.window_bottom_menu_record)
                                .view(), -DisplayUtils.dip2px(menuWindow.getView().getContext(), 180F),
                        (int) (menuWindow.getView().getContext().getResources()
                                .getDimension(R.dimen.bjysc_bottom_menu_record_pupup_offset)));
            }
        }
    }
}
