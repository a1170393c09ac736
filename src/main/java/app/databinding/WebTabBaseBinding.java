/*
 * Base binding for a screen that pairs a TabLayout with a FancyWeb view. Both are held as final
 * references that a subclass sets once during construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltedex.common.web.view.FancyWeb;
import com.google.android.material.tabs.TabLayout;

abstract public class WebTabBaseBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final FancyWeb webView;

    public WebTabBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TabLayout tabLayout,
            FancyWeb webView) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.webView = webView;
    }

}
