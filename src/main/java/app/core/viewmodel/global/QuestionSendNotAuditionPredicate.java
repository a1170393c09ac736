package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPQuestionSendModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import u.a.c0.q_2;

public final class QuestionSendNotAuditionPredicate implements q_2 {

    public final LPGlobalViewModel viewModel;

    public QuestionSendNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        LPQuestionSendModel questionSendModel = (LPQuestionSendModel) obj;
        // The question is never read. Every question passes unless the context reports isAudition,
        // which blocks them all.
        return !viewModel.getLPSDKContext().isAudition();
    }
}
