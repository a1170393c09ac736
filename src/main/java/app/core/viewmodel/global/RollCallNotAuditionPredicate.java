package app.core.viewmodel.global;

import com.baijiayun.livecore.models.roomresponse.LPRoomRollCallModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import u.a.c0.q_2;

public final class RollCallNotAuditionPredicate implements q_2 {

    public final LPGlobalViewModel viewModel;

    public RollCallNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        LPRoomRollCallModel rollCallModel = (LPRoomRollCallModel) obj;
        // The roll call model is ignored. It passes only while the SDK context does not report
        // isAudition.
        return !viewModel.getLPSDKContext().isAudition();
    }
}
