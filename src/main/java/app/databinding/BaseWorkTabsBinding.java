/*
 * Abstract binding base for a layout with a toolbar, two TabLayouts, finished and unfinished text
 * views and an included RefreshLayoutBinding, each kept as a final field. Holding the included
 * binding as a field lets subclasses forward invalidation, pending-binding checks, lifecycle owner
 * and execution to it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseWorkTabsBinding extends ViewDataBinding {

    @NonNull
    public final TextView finished;

    @NonNull
    public final TabLayout myWorkTab;

    @NonNull
    public final TabLayout myWorkTabGrade;

    @NonNull
    public final RefreshLayoutBinding refreshLayout;

    @NonNull
    public final TextView unfinished;

    @NonNull
    public final androidx.appcompat.widget.Toolbar workToolbar;

    /**
     * The workLlControl LinearLayout is accepted but not stored; the other six arguments map one
     * to one onto the fields of the same names.
     */
    public BaseWorkTabsBinding(Object dataBindingComponent, View root, int localFieldCount
        , TextView finished
        , TabLayout myWorkTab
        , TabLayout myWorkTabGrade
        , RefreshLayoutBinding refreshLayout
        , TextView unfinished
        , LinearLayout workLlControl
        , androidx.appcompat.widget.Toolbar workToolbar
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.finished = finished;
        this.myWorkTab = myWorkTab;
        this.myWorkTabGrade = myWorkTabGrade;
        this.refreshLayout = refreshLayout;
        this.unfinished = unfinished;
        this.workToolbar = workToolbar;
    }

}
