/*
 * Filter for question-publish events that passes an event only when the SDK context is not in
 * audition mode and the event itself is non-null.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPQuestionPubModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import io.reactivex.functions.Predicate;

public final class QuestionPubPredicate implements Predicate {

    public final LPGlobalViewModel viewModel;

    public QuestionPubPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        LPQuestionPubModel questionPubModel = (LPQuestionPubModel) obj;
        // In audition mode the first test fails before the null check is reached, so the null
        // check matters only outside audition.
        return !viewModel.getLPSDKContext().isAudition() && questionPubModel != null;
    }
}
