package app.core2;

import com.jalnofen.foundation.tools.IntervalKit;

public final class TimeRecordConsumer<T> implements io.reactivex.functions.Consumer<Long> {
    public final IntervalKit timer;
    public final long intervalMillis;

    public TimeRecordConsumer(IntervalKit intervalKit, long j) {
        timer = intervalKit;
        intervalMillis = j;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Long obj) {
        timber.log.Timber.d("=========>>>自：" + obj + ",记录时长" + timer.count);
        timer.count += (int) intervalMillis;
    }
}
