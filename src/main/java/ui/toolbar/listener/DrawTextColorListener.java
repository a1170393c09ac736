/*
 * Forwards a colour chosen in the text-settings popup back to that window, always tagged with the
 * Text source rather than Brush or Marker.
 */
package ui.toolbar.listener;

import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawTextSettingWindow;
import com.baijiayun.liveuibase.widgets.toolbar.ColorSelectData;

import java.util.Objects;

public final class DrawTextColorListener implements BaseAutoArrangePopupWindow.IOnColorSelectListener {
    public final BaseDrawTextSettingWindow window;

    public DrawTextColorListener(BaseDrawTextSettingWindow baseDrawTextSettingWindow) {
        this.window = baseDrawTextSettingWindow;
    }

    @Override
    public final void onColorSelect(int i) {
        BaseDrawTextSettingWindow baseDrawTextSettingWindow = this.window;
        // A null window throws NullPointerException on the first selection.
        Objects.requireNonNull(baseDrawTextSettingWindow);
        // The colour int passes through unchanged; only the source tag is added.
        baseDrawTextSettingWindow.onChangeColor(new ColorSelectData(BaseUIConstant.SelectSrc.Text, i));
    }
}
