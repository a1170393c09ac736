/*
 * Forwards a colour picked in a drawing-width popup back to that window, tagging it as a marker or
 * a brush colour according to the flag fixed at construction.
 */
package ui.toolbar.listener;

import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawWidthSettingWindow;
import com.baijiayun.liveuibase.widgets.toolbar.ColorSelectData;

import java.util.Objects;

public final class ColorSelectListener implements BaseAutoArrangePopupWindow.IOnColorSelectListener {
    public final BaseDrawWidthSettingWindow window;

    /**
     * True tags every selected colour as Marker, false as Brush.
     */
    public final boolean isMarker;

    public ColorSelectListener(BaseDrawWidthSettingWindow baseDrawWidthSettingWindow, boolean z) {
        this.window = baseDrawWidthSettingWindow;
        this.isMarker = z;
    }

    @Override
    public final void onColorSelect(int i) {
        BaseDrawWidthSettingWindow baseDrawWidthSettingWindow = this.window;
        boolean z = this.isMarker;
        // A null window fails here with NullPointerException on the first selection.
        Objects.requireNonNull(baseDrawWidthSettingWindow);
        // Example: with isMarker false, picking colour 5 sends ColorSelectData(Brush, 5) to
        // onChangeColor.
        baseDrawWidthSettingWindow.onChangeColor(new ColorSelectData(z ? BaseUIConstant.SelectSrc.Marker : BaseUIConstant.SelectSrc.Brush, i));
    }
}
