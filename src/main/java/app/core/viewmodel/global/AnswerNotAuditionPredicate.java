package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import u.a.c0.q_2;

public final class AnswerNotAuditionPredicate implements q_2 {

    public final LPGlobalViewModel viewModel;

    public AnswerNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        LPAnswerModel answerModel = (LPAnswerModel) obj;
        // The answer itself is not inspected. It passes only while the SDK context is not in
        // audition.
        return !viewModel.getLPSDKContext().isAudition();
    }
}
