/*
 * Maps a learning report layout into LearnReportBaseBinding: the public constructor asks
 * mapBindings for sixteen slots, and the private one casts each slot to its view type, passes them
 * up and attaches itself to the root. The layout has no variables, so the only dirty state is the
 * bit invalidateAll sets and executeBindings clears; hasPendingBindings is true between the two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetro.student.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class LearnReportBinding extends LearnReportBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public LearnReportBinding(final DataBindingComponent bindingComponent, final View root) {
        // Sixteen slots: slot 0 is the root and slots 1 to 15 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, (ViewDataBinding.IncludedLayouts) null, LearnReportBinding.sViewsWithIds));
    }

    private LearnReportBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are not passed in parameter order: the learn filter buttons go as 5, 4, 6, 3,
        // matching ids ending _180, _30, _365, _7, and the trend buttons as 12, 13, 14, 11,
        // matching _14, _30, _60, _7.
        super(bindingComponent, root, 0,
                (BarChart) bindings[7],
                (ImageButton) bindings[1],
                (RadioGroup) bindings[2],
                (RadioButton) bindings[5],
                (RadioButton) bindings[4],
                (RadioButton) bindings[6],
                (RadioButton) bindings[3],
                (RecyclerView) bindings[8],
                (Spinner) bindings[9],
                (LineChart) bindings[15],
                (RadioGroup) bindings[10],
                (RadioButton) bindings[12],
                (RadioButton) bindings[13],
                (RadioButton) bindings[14],
                (RadioButton) bindings[11]);
        // Every bit starts set; invalidateAll then replaces them with bit 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object o) {
        // Returns true for every variable id although this layout stores none.
        return true;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ic_back, 1);
        // Slot numbers here must match the indices the private constructor reads; the root is slot
        // 0 and is not listed.
        LearnReportBinding.sViewsWithIds.put(R.id.learn_filter, 2);
        LearnReportBinding.sViewsWithIds.put(R.id.learn_filter_7, 3);
        LearnReportBinding.sViewsWithIds.put(R.id.learn_filter_30, 4);
        LearnReportBinding.sViewsWithIds.put(R.id.learn_filter_180, 5);
        LearnReportBinding.sViewsWithIds.put(R.id.learn_filter_365, 6);
        LearnReportBinding.sViewsWithIds.put(R.id.bar_chart, 7);
        LearnReportBinding.sViewsWithIds.put(R.id.learn_report_rv, 8);
        LearnReportBinding.sViewsWithIds.put(R.id.learn_trend_sp, 9);
        LearnReportBinding.sViewsWithIds.put(R.id.trend_filter, 10);
        LearnReportBinding.sViewsWithIds.put(R.id.trend_filter_7, 11);
        LearnReportBinding.sViewsWithIds.put(R.id.trend_filter_14, 12);
        LearnReportBinding.sViewsWithIds.put(R.id.trend_filter_30, 13);
        LearnReportBinding.sViewsWithIds.put(R.id.trend_filter_60, 14);
        LearnReportBinding.sViewsWithIds.put(R.id.line_chart, 15);
    }
}
