// Stand-in for the live UI library's colour choice: plain fields (not served by any registry).
package com.baijiayun.liveuibase.widgets.toolbar;

import com.baijiayun.liveuibase.base.BaseUIConstant;

public class ColorSelectData {
    public final BaseUIConstant.SelectSrc src;
    public final int color;

    public ColorSelectData(BaseUIConstant.SelectSrc src, int color) {
        this.src = src;
        this.color = color;
    }
}
