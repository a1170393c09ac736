/*
 * Filter for answer-end events that passes an event only when the held global view model's SDK
 * context is not in audition mode; the event's content plays no part in the result.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPAnswerEndModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import io.reactivex.functions.Predicate;

public final class AnswerEndNotAuditionPredicate implements Predicate {

    public final LPGlobalViewModel viewModel;

    public AnswerEndNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        LPAnswerEndModel answerEndModel = (LPAnswerEndModel) obj;
        return !viewModel.getLPSDKContext().isAudition();
    }
}
