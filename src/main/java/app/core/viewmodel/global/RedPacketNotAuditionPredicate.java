/*
 * Filter for red-packet events that uses the audition flag of the held global view model's SDK
 * context: outside audition every red packet passes, and inside audition none do.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import io.reactivex.functions.Predicate;

public final class RedPacketNotAuditionPredicate implements Predicate {

    public final LPGlobalViewModel viewModel;

    public RedPacketNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        LPRedPacketModel redPacketModel = (LPRedPacketModel) obj;
        return !viewModel.getLPSDKContext().isAudition();
    }
}
