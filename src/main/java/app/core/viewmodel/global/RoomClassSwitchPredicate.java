/*
 * Filter for class-switch events that passes an event only when the SDK context's enter-room
 * configuration holds parent room info; the event's own fields are never consulted, so a null
 * parent room info blocks every switch.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.roomresponse.LPResRoomClassSwitchModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import io.reactivex.functions.Predicate;

public final class RoomClassSwitchPredicate implements Predicate {

    public final LPGlobalViewModel viewModel;

    public RoomClassSwitchPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        LPResRoomClassSwitchModel classSwitchModel = (LPResRoomClassSwitchModel) obj;
        return viewModel.getLPSDKContext().getEnterRoomConfig().parentRoomInfo != null;
    }
}
