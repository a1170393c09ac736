/*
 * Abstract parent that holds the included refresh layout binding and the tab layout as final
 * fields. refreshLayout is a binding, so its list and refresh view are reached through it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class SharedTabBindingBase extends ViewDataBinding {

    public final RefreshLayoutBindingBase refreshLayout;
    public final TabLayout sharedTab;

    public SharedTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RefreshLayoutBindingBase refreshLayout, TabLayout sharedTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.sharedTab = sharedTab;
    }
}
