/*
 * Filter for map-typed events that passes each one only while the global view model's SDK context
 * is not in audition mode; the map's entries are never examined.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import java.util.Map;

import io.reactivex.functions.Predicate;

public final class MapNotAuditionPredicate implements Predicate {

    public final LPGlobalViewModel viewModel;

    public MapNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        Map map = (Map) obj;
        return !viewModel.getLPSDKContext().isAudition();
    }
}
