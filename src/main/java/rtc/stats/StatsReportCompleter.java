/*
 * Runnable that hands the collected stats list to the reporter's onComplete when the peer
 * connection and reporter both exist and mReportMark is set.
 */
package rtc.stats;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats$2;

public final class StatsReportCompleter implements java.lang.Runnable{

	public final BJYRtcStats$2 owner;

	@Override
	public final void run(){
		if (owner.this$0.mPeerConnection != null && owner.this$0.mReporter != null
				&& owner.this$0.mReportMark){
			// The list is passed as held by this$0; this task does not clear it.
			owner.this$0.mReporter.onComplete(owner.this$0.mStatsList);
		}
	}

	public StatsReportCompleter(BJYRtcStats$2 task){
		owner = task;
	}
}
