package com.jalnofen.foundation.tools

import app.core2.TimeRecordConsumer
import app.player.listener.OnTimeListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * A timer on the main thread: counts seconds down to an [OnTimeListener] (the send-code buttons),
 * or adds up the time watched in [count] (milliseconds) while a video plays.
 */
class IntervalKit {
    @JvmField
    var count: Int = 0

    private var disposable: Disposable? = null

    /** Calls onTime with the seconds left (seconds - 1 down to 0) once a second, then onTimeEnd. */
    fun countDown(seconds: Int, listener: OnTimeListener) {
        stop()
        disposable = Observable.intervalRange(0, seconds.toLong(), 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onTime((seconds - 1 - it).toInt()) }, {}, { listener.onTimeEnd() })
    }

    /** Adds [periodMillis] to [count] after each period until [stop]. */
    fun record(periodMillis: Long) {
        stop()
        disposable = Observable.interval(periodMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TimeRecordConsumer<Long>(this, periodMillis))
    }

    fun stop() {
        disposable?.dispose()
        disposable = null
    }
}
