/*
 * Abstract binding for a learning report screen with a back button, a filter group above a
 * BarChart and a report RecyclerView, and a trend Spinner with its own filter group above a
 * LineChart; a subclass maps the views and calls the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class LearnReportBaseBinding extends ViewDataBinding {

    public final BarChart barChart;
    public final ImageButton backButton;
    public final RadioGroup filterGroup;
    public final RecyclerView learnReportRv;
    public final Spinner learnTrendSp;
    public final LineChart lineChart;
    public final RadioGroup trendFilterGroup;

    /**
     * Keeps the two RadioGroups but none of the eight RadioButtons; reportList is stored as
     * learnReportRv and trendSpinner as learnTrendSp.
     */
    public LearnReportBaseBinding(final Object o, final View view, final int n, final BarChart barChart, final ImageButton backButton, final RadioGroup filterGroup, final RadioButton radioButton, final RadioButton radioButton2, final RadioButton radioButton3, final RadioButton radioButton4, final RecyclerView reportList, final Spinner trendSpinner, final LineChart lineChart, final RadioGroup trendFilterGroup, final RadioButton radioButton5, final RadioButton radioButton6, final RadioButton radioButton7, final RadioButton radioButton8) {
        super(o, view, n);
        this.barChart = barChart;
        this.backButton = backButton;
        this.filterGroup = filterGroup;
        this.learnReportRv = reportList;
        this.learnTrendSp = trendSpinner;
        this.lineChart = lineChart;
        this.trendFilterGroup = trendFilterGroup;
    }
}
