/*
 * Delivers one statistics snapshot to the room's errorListener when run, and does nothing if no
 * listener is set at that moment.
 */
package app.boom.rtc.room;

import app.model.stats.RtcStatistics;

public class StatsNotifier implements Runnable {

    public final BoomRtcEngine room;
    public final RtcStatistics stats;

    public StatsNotifier(BoomRtcEngine room, RtcStatistics stat) {
        this.room = room;
        this.stats = stat;
    }

    @Override
    public void run() {
        if (room.errorListener != null) {
            room.errorListener.onStatistics(stats);
        }
    }
}
