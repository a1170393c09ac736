// Stand-in for the live UI library's brush setting popup: rows of colours and widths for the brush and the marker, keeps the chosen colour and width (not served by any registry).
package com.baijiayun.liveuibase.widgets.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;
import ui.toolbar.listener.ColorSelectListener;
import ui.toolbar.listener.WidthClickListener;

public class BaseDrawWidthSettingWindow extends com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow {
    public ColorSelectData colorSelectData;
    public WidthSelectData widthSelectData;
    public static final int[] COLORS = {Color.BLACK, Color.RED, Color.BLUE};
    public final float[] brushWidths = {2f, 4f, 8f};
    public final float[] markerWidths = {8f, 16f, 24f};
    public final LinearLayout content;

    public BaseDrawWidthSettingWindow(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(colorRow(context, new ColorSelectListener(this, false)));
        content.addView(widthRow(context, false, brushWidths));
        content.addView(colorRow(context, new ColorSelectListener(this, true)));
        content.addView(widthRow(context, true, markerWidths));
        setContentView(content);
    }

    public void onChangeColor(ColorSelectData data) { colorSelectData = data; }
    public void onChangeWidth(WidthSelectData data) { widthSelectData = data; }
    public void initViewDataHashMap() { }
    public void show(View view) { showWithViewOfDirection(view, directionMode); }

    /** One swatch a colour; a tap hands its colour to the listener. */
    static LinearLayout colorRow(Context context, BaseAutoArrangePopupWindow.IOnColorSelectListener listener) {
        LinearLayout row = new LinearLayout(context);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> listener.onColorSelect(color));
            row.addView(swatch, new LinearLayout.LayoutParams(48, 48));
        }
        return row;
    }

    private LinearLayout widthRow(Context context, boolean isMarker, float[] widths) {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < widths.length; i++) {
            TextView button = new TextView(context);
            button.setText(String.valueOf(widths[i]));
            button.setOnClickListener(new WidthClickListener(this, isMarker, widths, i));
            row.addView(button);
        }
        return row;
    }
}
