package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import u.a.c0.q_2;

public final class RedPacketNotAuditionPredicate implements q_2 {

    public final LPGlobalViewModel viewModel;

    public RedPacketNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        LPRedPacketModel redPacketModel = (LPRedPacketModel) obj;
        // The red packet is not inspected. It passes only while the SDK context is not in
        // audition.
        return !viewModel.getLPSDKContext().isAudition();
    }
}
