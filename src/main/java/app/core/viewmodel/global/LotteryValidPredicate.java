package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPCommandLotteryModel;

import u.a.c0.q_2;

public final class LotteryValidPredicate implements q_2 {
    public static final LotteryValidPredicate INSTANCE = new LotteryValidPredicate();

    @Override
    public final boolean test(Object obj) {
        LPCommandLotteryModel model = (LPCommandLotteryModel) obj;
        return model.duration > 0L && model.beginTime > 0L;
    }
}
