/*
 * RxJava consumer that finishes the stored ExpressionReportingAvtivity only when a true Boolean is
 * emitted; false items are ignored, so the activity stays open.
 */
package groupclass.expression;

import com.baijiayun.groupclassui.expression.ExpressionReportingAvtivity;

import io.reactivex.functions.Consumer;

public final class FinishOnTrueConsumer implements Consumer {
    public final ExpressionReportingAvtivity activity;

    public FinishOnTrueConsumer(ExpressionReportingAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            this.activity.finish();
        }
    }
}
