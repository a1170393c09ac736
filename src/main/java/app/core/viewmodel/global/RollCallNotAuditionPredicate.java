/*
 * Filter for room roll-call events, bound to one global view model: each roll call passes only
 * when the model's SDK context is not in audition mode, so roll calls never get through during
 * audition.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.roomresponse.LPRoomRollCallModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import io.reactivex.functions.Predicate;

public final class RollCallNotAuditionPredicate implements Predicate {

    public final LPGlobalViewModel viewModel;

    public RollCallNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        LPRoomRollCallModel rollCallModel = (LPRoomRollCallModel) obj;
        return !viewModel.getLPSDKContext().isAudition();
    }
}
