/*
 * Filter for string events that passes each string only while the held global view model's SDK
 * context is not in audition mode; the text itself is never read.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import io.reactivex.functions.Predicate;

public final class StringNotAuditionPredicate implements Predicate {

    public final LPGlobalViewModel viewModel;

    public StringNotAuditionPredicate(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        LPBaseViewModel viewModel = this.viewModel;
        String str = (String) obj;
        return !viewModel.getLPSDKContext().isAudition();
    }
}
