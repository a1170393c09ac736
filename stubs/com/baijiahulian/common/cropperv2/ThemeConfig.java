// Stand-in for the image-crop SDK's picker theme (served by no registry): the main elements' colour.
package com.baijiahulian.common.cropperv2;

public class ThemeConfig {
    public final int mainElementsColor;

    ThemeConfig(int mainElementsColor) { this.mainElementsColor = mainElementsColor; }

    public static class Builder {
        private int mainElementsColor;

        public Builder setMainElementsColor(int color) { mainElementsColor = color; return this; }

        public ThemeConfig build() { return new ThemeConfig(mainElementsColor); }
    }
}
