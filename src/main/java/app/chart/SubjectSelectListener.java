/*
 * Spinner listener that turns the chosen position into the activity's grade and reloads the
 * learning trend for that grade.
 */
package app.chart;

import android.view.View;
import android.widget.AdapterView;

import com.weldania.ui.ReportActivity;

public final class SubjectSelectListener implements AdapterView.OnItemSelectedListener {
    public final ReportActivity activity;

    public SubjectSelectListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the current subjects list, so the spinner must be filled in the
        // same order.
        Integer value = activity.subjects.getValue().get(position).getId();
        // A missing id becomes grade 0.
        activity.grade = value != null ? value : 0;
        activity.getWorkViewModel().loadLearnTrend(activity.trendDays, activity.grade);
    }

    /**
     * Nothing selected keeps the previous grade and starts no reload.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
