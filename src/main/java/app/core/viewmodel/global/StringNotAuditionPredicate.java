package app.core.viewmodel.global;

import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import u.a.c0.q_2;

public final class StringNotAuditionPredicate implements q_2 {

    public final LPGlobalViewModel viewModel;

    public StringNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        String str = (String) obj;
        // The string is ignored. It passes only while the context does not report isAudition.
        return !viewModel.getLPSDKContext().isAudition();
    }
}
