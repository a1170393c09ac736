package app.core2;

import com.jalnofen.foundation.tools.IntervalKit;

public final class TimeRecordConsumer<T> implements u.a.c0.g {
    public final IntervalKit timer;
    public final long intervalMillis;

    public TimeRecordConsumer(IntervalKit intervalKit, long j) {
        timer = intervalKit;
        intervalMillis = j;
    }

    @Override // u.a.c0.g
    public void accept(Object obj) {
        d0.a.a.a("=========>>>自：" + (Long) obj + ",记录时长" + timer.a_4);
        timer.a_4 += (int) intervalMillis;
    }
}
