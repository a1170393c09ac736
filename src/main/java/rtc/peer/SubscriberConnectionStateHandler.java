/*
 * Runnable carrying one peer connection state for a subscriber handler. Only FAILED has an effect:
 * the peer is always marked FAILED, while the log and the E50004 report happen only when an
 * observer is registered.
 */
package rtc.peer;

import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Peer.Peer;
import com.baijiayun.bjyrtcsdk.Peer.Subscriber;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;

public final class SubscriberConnectionStateHandler implements java.lang.Runnable{

	 public final Subscriber.SubscriberHandler handler;
	 public final com.baijiayun.PeerConnection.PeerConnectionState state;

	@Override
	public final void run(){
		Subscriber.SubscriberHandler subscriber = handler;
		com.baijiayun.PeerConnection.PeerConnectionState connectionState = state;
		// All states other than FAILED are ignored.
		if (connectionState == com.baijiayun.PeerConnection.PeerConnectionState.FAILED) {
			// The peer state changes even when no observer is present, so it stays accurate
			// without one.
			subscriber.this$0.setPeerState(Peer.PEER_STATE.FAILED);
			if (subscriber.this$0.mObserver != null) {
				LogUtil.d("bjyrtc-BJYRtcSubscriber", "#### PeerConnection failed! Observer errors!");
				// Reached only with an observer present, so the report goes out only when there is
				// a listener.
				subscriber.this$0.reportError(Errors.E50004);
			}
		}
	}

	 public SubscriberConnectionStateHandler(final Subscriber.SubscriberHandler subscriberHandler, final com.baijiayun.PeerConnection.PeerConnectionState connectionState){
		handler = subscriberHandler;
		state = connectionState;
	}
}
