package app.core.viewmodel.global;

import com.baijiayun.livecore.models.RedPacketTopList;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import u.a.c0.q_2;

public final class RedPacketTopListPredicate implements q_2 {

    public final LPGlobalViewModel viewModel;

    public RedPacketTopListPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        RedPacketTopList redPacketTopList = (RedPacketTopList) obj;
        // The top list is never read. It passes only while the SDK context does not report
        // isAudition.
        return !viewModel.getLPSDKContext().isAudition();
    }
}
