/*
 * For each command-lottery start, adds a debug entry to the shared log helper that holds the
 * lottery's command text and its remaining duration.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.alilog.AliYunLogHelper;
import com.baijiayun.livecore.models.LPCommandLotteryModel;

import io.reactivex.functions.Consumer;

public final class LotteryStartLogConsumer implements Consumer {

    public static final LotteryStartLogConsumer INSTANCE = new LotteryStartLogConsumer();

    public LotteryStartLogConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        LPCommandLotteryModel lotteryModel = (LPCommandLotteryModel) obj;
        AliYunLogHelper.getInstance().addDebugLog("口令抽奖开始:" + lotteryModel.command + "--剩余时间:" + lotteryModel.duration);
    }
}
