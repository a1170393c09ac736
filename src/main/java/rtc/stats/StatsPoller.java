/*
 * Runnable that requests WebRTC stats from the owning object, but only while its peer connection
 * exists.
 */
package rtc.stats;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats$1;

public final class StatsPoller implements java.lang.Runnable{

	public final BJYRtcStats$1 owner;

	@Override
	public final void run(){
		// A null peer connection skips the request, so a run after teardown does nothing.
		if (owner.this$0.mPeerConnection != null)
			owner.this$0.getWebRTCStats();
	}

	public StatsPoller(BJYRtcStats$1 task){
		owner = task;
	}
}
