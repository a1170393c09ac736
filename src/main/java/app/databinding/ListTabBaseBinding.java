/*
 * Base binding for a tabbed list screen. It keeps two TabLayout rows, a SmartRefreshLayout and a
 * RecyclerView, all fixed at construction and handed in by a subclass that finds them in the
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

abstract public class ListTabBaseBinding extends ViewDataBinding {

    public final TabLayout firstTabs;
    public final TabLayout secondTabs;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView listView;

    public ListTabBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TabLayout firstTabs,
            TabLayout secondTabs,
            SmartRefreshLayout refreshLayout,
            RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.firstTabs = firstTabs;
        this.secondTabs = secondTabs;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }

}
