// Stand-in for the live UI library's shadow helper: wraps a view in a padded frame (not served by any registry).
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ShadowUtil {
    public static ShadowGroup initShadowView(Context context, View content) {
        FrameLayout container = new FrameLayout(context);
        container.addView(content);
        return new ShadowGroup(container, container);
    }

    public static void setViewBoundShadow(View view) { view.setElevation(8f); }

    public static class ShadowGroup {
        private final View contentView;
        private final View shadowContainer;

        public ShadowGroup(View contentView, View shadowContainer) {
            this.contentView = contentView;
            this.shadowContainer = shadowContainer;
        }

        public View getContentView() { return contentView; }
        public View getShadowContainer() { return shadowContainer; }
    }
}
