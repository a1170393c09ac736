/*
 * Click listener for one width option in a drawing-width popup; each click sends the width at its
 * index in the widths array to the window, tagged as marker or brush.
 */
package ui.toolbar.listener;

import android.view.View;

import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawWidthSettingWindow;
import com.baijiayun.liveuibase.widgets.toolbar.WidthSelectData;

import java.util.Objects;

public final class WidthClickListener implements View.OnClickListener {
    public final BaseDrawWidthSettingWindow window;

    public final boolean isMarker;

    /**
     * Read on each click rather than copied, so later changes to its entries change the width
     * sent.
     */
    public final float[] widths;

    /**
     * Must lie within the array's bounds, or the click throws ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public WidthClickListener(BaseDrawWidthSettingWindow baseDrawWidthSettingWindow, boolean z, float[] fArr, int i) {
        this.window = baseDrawWidthSettingWindow;
        this.isMarker = z;
        this.widths = fArr;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        BaseDrawWidthSettingWindow baseDrawWidthSettingWindow = this.window;
        Objects.requireNonNull(baseDrawWidthSettingWindow);
        // Example: widths {2, 4, 8}, index 1 and isMarker true send WidthSelectData(Marker, 4).
        baseDrawWidthSettingWindow.onChangeWidth(new WidthSelectData(this.isMarker ? BaseUIConstant.SelectSrc.Marker : BaseUIConstant.SelectSrc.Brush, this.widths[this.index]));
    }
}
