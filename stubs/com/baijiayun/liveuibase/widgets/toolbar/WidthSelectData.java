// Stand-in for the live UI library's stroke width choice: plain fields (not served by any registry).
package com.baijiayun.liveuibase.widgets.toolbar;

import com.baijiayun.liveuibase.base.BaseUIConstant;

public class WidthSelectData {
    public final BaseUIConstant.SelectSrc src;
    public final float width;

    public WidthSelectData(BaseUIConstant.SelectSrc src, float width) {
        this.src = src;
        this.width = width;
    }
}
