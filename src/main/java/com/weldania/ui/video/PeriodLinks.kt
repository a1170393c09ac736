package com.weldania.ui.video

import android.content.Context
import com.daltedex.common.vo.Period

/** A period that is live opens the live screen, one with a replay opens the replay; others open nothing. */
fun openPeriod(context: Context, period: Period) {
    when (period.Status) {
        1 -> ObsLiveActivity.start(context, period.Id)
        3 -> VodActivity.start(context, period.Id)
    }
}
