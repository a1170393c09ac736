/*
 * Completes room launch for the global view model whenever an integer is emitted: it calls the
 * launch-success handler and then the post-launch handler, in that order, whatever the value.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import io.reactivex.functions.Consumer;

public final class RoomLaunchConsumer implements Consumer {

    public final LPGlobalViewModel viewModel;

    public RoomLaunchConsumer(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        LPGlobalViewModel viewModel = this.viewModel;
        Integer num = (Integer) obj;
        viewModel.onRoomLaunchSuccess();
        viewModel.onPostRoomLaunchSuccess();
    }
}
