/*
 * Filter for question-send events, bound to one global view model: an event passes only when that
 * model's SDK context is not in audition mode, and the sent question itself has no effect on the
 * result.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPQuestionSendModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import io.reactivex.functions.Predicate;

public final class QuestionSendNotAuditionPredicate implements Predicate {

    public final LPGlobalViewModel viewModel;

    public QuestionSendNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        LPQuestionSendModel questionSendModel = (LPQuestionSendModel) obj;
        return !viewModel.getLPSDKContext().isAudition();
    }
}
