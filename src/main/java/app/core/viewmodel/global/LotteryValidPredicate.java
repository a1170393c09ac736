/*
 * Stream filter for lottery commands: a command passes only when both its duration and its begin
 * time are positive, so any zero or negative value drops it.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPCommandLotteryModel;

import io.reactivex.functions.Predicate;

public final class LotteryValidPredicate implements Predicate {
    public static final LotteryValidPredicate INSTANCE = new LotteryValidPredicate();

    @Override
    public final boolean test(Object obj) {
        LPCommandLotteryModel model = (LPCommandLotteryModel) obj;
        return model.duration > 0L && model.beginTime > 0L;
    }
}
