/*
 * Abstract parent that exposes the refresh layout and its list as final fields. The constructor's
 * recyclerView argument is stored under the shorter name rv and holds the slot 1 view from the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshLayoutBindingBase extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rv;

    public RefreshLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = recyclerView;
    }
}
