package com.jalnofen.foundation.tools;

import app.core2.TimeRecordConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Counts time while started: every interval a TimeRecordConsumer adds the interval's milliseconds
 * to count.
 */
public final class IntervalKit {
    public int count;

    private Disposable ticks;

    public void start(long intervalMillis) {
        stop();
        ticks = Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimeRecordConsumer<Long>(this, intervalMillis));
    }

    public void stop() {
        if (ticks != null) {
            ticks.dispose();
            ticks = null;
        }
    }
}
