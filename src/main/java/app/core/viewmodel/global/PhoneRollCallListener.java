/*
 * Roll-call callback: when invoked, it answers the roll call through the room server of the global
 * view model's SDK context, then disposes the subscription it was built with.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.listener.OnPhoneRollCallListener;
import com.baijiayun.livecore.utils.LPRxUtils;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import io.reactivex.disposables.Disposable;

public final class PhoneRollCallListener implements OnPhoneRollCallListener.RollCall {

    public final Disposable disposable;

    public final LPGlobalViewModel viewModel;

    @Override
    public final void call() {
        LPBaseViewModel viewModel = this.viewModel;
        Disposable disposable = this.disposable;
        viewModel.getLPSDKContext().getRoomServer().responseRollCall();
        // Disposal comes after the response, so the answer has already been sent by the time this
        // subscription ends.
        LPRxUtils.dispose(disposable);
    }

    public PhoneRollCallListener(LPGlobalViewModel viewModel, Disposable disposable) {
        this.viewModel = viewModel;
        this.disposable = disposable;
    }
}
