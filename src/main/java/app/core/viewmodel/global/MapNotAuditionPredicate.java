package app.core.viewmodel.global;

import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import java.util.Map;

import u.a.c0.q_2;

public final class MapNotAuditionPredicate implements q_2 {

    public final LPGlobalViewModel viewModel;

    public MapNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        Map map = (Map) obj;
        // The map is not read. Whether it passes depends only on isAudition at test time.
        return !viewModel.getLPSDKContext().isAudition();
    }
}
