/*
 * View click listener that finishes the stored ExpressionReportingAvtivity whenever the attached
 * view is clicked; the clicked view itself is ignored.
 */
package groupclass.expression;

import android.view.View;

import com.baijiayun.groupclassui.expression.ExpressionReportingAvtivity;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final ExpressionReportingAvtivity activity;

    public ActivityFinishClickListener(ExpressionReportingAvtivity expressionReportingAvtivity) {
        this.activity = expressionReportingAvtivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
