package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import io.reactivex.functions.Predicate;

/**
 * Filter for answer events: an event passes only while the global view model's SDK context reports
 * no audition, so in audition mode every answer event is dropped, whatever it contains.
 */
public final class AnswerNotAuditionPredicate implements Predicate {

    public final LPGlobalViewModel viewModel;

    public AnswerNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        LPAnswerModel answerModel = (LPAnswerModel) obj;
        return !viewModel.getLPSDKContext().isAudition();
    }
}
