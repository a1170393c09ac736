/*
 * Rx consumer that, on each tick, logs the tick value and the running total, then adds
 * intervalMillis to timer.count.
 */
package app.core2;

import com.jalnofen.foundation.tools.IntervalKit;
import timber.log.Timber;

public final class TimeRecordConsumer<T> implements io.reactivex.functions.Consumer {
    public final IntervalKit timer;
    public final long intervalMillis;

    public TimeRecordConsumer(IntervalKit intervalKit, long j) {
        timer = intervalKit;
        intervalMillis = j;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Timber.d("=========>>>自：" + (Long) obj + ",记录时长" + timer.count);
        // The total is logged before it is increased, so the first tick shows the starting count.
        timer.count += (int) intervalMillis;
    }
}
