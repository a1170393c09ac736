/*
 * Runnable that carries an array of stats reports and delivers it to the owner's
 * onPeerConnectionStatsReady when run.
 */
package rtc.stats;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats$3;

public final class StatsReportDispatcher implements java.lang.Runnable{

	public final BJYRtcStats$3 owner;
	public final com.baijiayun.StatsReport[] stats;

	@Override
	public final void run(){
		// The array is passed as given, with no null or empty check here.
		owner.this$0.onPeerConnectionStatsReady(stats);
	}
	public StatsReportDispatcher(final BJYRtcStats$3 observer, final com.baijiayun.StatsReport[] reports){
		owner = observer;
		stats = reports;
	}
}
