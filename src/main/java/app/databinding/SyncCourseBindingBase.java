/*
 * Abstract parent that exposes the list, tab layout and toolbar as final fields. The
 * syncCourseTabLayout argument is stored as tabLayout, so code reaches the tab layout under that
 * shorter name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class SyncCourseBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    public SyncCourseBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TabLayout syncCourseTabLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tabLayout = syncCourseTabLayout;
        this.toolbar = toolbar;
    }
}
