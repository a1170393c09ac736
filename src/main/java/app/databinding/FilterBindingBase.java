/*
 * Abstract parent that holds the filter screen's views as final fields, each assigned once in the
 * constructor. The frame layouts filterGrade, filterSubject and filterTextbook sit in the slots
 * next to tvGrade, tvSubject and tvTextbook: 3 and 4, 5 and 6, 7 and 8. The local field count is
 * handed unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterBindingBase extends ViewDataBinding {

    public final FrameLayout filterGrade;
    public final FrameLayout filterSubject;
    public final FrameLayout filterTextbook;
    public final LinearLayout llParent;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView tvGrade;
    public final TextView tvSubject;
    public final TextView tvTextbook;

    public FilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout filterGrade, FrameLayout filterSubject, FrameLayout filterTextbook, LinearLayout llParent, RecyclerView recyclerView, Toolbar toolbar, TextView tvGrade, TextView tvSubject, TextView tvTextbook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterGrade = filterGrade;
        this.filterSubject = filterSubject;
        this.filterTextbook = filterTextbook;
        this.llParent = llParent;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvGrade = tvGrade;
        this.tvSubject = tvSubject;
        this.tvTextbook = tvTextbook;
    }
}
