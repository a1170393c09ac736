package app.core.viewmodel.global;

import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import u.a.c0.g;

public final class RoomLaunchConsumer implements g {

    public final LPGlobalViewModel viewModel;

    public RoomLaunchConsumer(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        LPGlobalViewModel viewModel = this.viewModel;
        Integer num = (Integer) obj;
        // Runs both hooks on every emission, success first and post-launch second. The emitted
        // number is not read.
        viewModel.onRoomLaunchSuccess();
        viewModel.onPostRoomLaunchSuccess();
    }
}
