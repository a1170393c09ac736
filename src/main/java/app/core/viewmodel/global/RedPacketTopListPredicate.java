/*
 * Filter for red-packet top-list updates: a list passes only while the global view model's SDK
 * context is not in audition mode, and its entries have no influence on the outcome.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.RedPacketTopList;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import io.reactivex.functions.Predicate;

public final class RedPacketTopListPredicate implements Predicate {

    public final LPGlobalViewModel viewModel;

    public RedPacketTopListPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        RedPacketTopList redPacketTopList = (RedPacketTopList) obj;
        return !viewModel.getLPSDKContext().isAudition();
    }
}
