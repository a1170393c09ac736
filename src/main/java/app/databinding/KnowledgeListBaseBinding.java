/*
 * Base binding for a refreshable list screen: it exposes the RecyclerView, the SmartRefreshLayout
 * and the Toolbar as final fields. The constructor hands obj, view and i to ViewDataBinding, then
 * stores the three views exactly as passed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class KnowledgeListBaseBinding extends ViewDataBinding {

    public final RecyclerView knowledgeListView;
    public final SmartRefreshLayout refreshLayout;
    public final Toolbar toolbar;

    public KnowledgeListBaseBinding(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, Toolbar toolbar) {
        super(obj, view, i);
        this.knowledgeListView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
    }
}
