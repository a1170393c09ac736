/*
 * Runnable carrying one ICE connection state for a subscriber handler. Nothing happens without an
 * observer. With one, CLOSED or DISCONNECTED closes it for the subscriber's user id, FAILED
 * reports E50003, and other states are ignored.
 */
package rtc.peer;

import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Peer.Subscriber;

public final class SubscriberIceStateHandler implements java.lang.Runnable{

	public final Subscriber.SubscriberHandler handler;
	public final com.baijiayun.PeerConnection.IceConnectionState state;

	@Override
	public final void run(){
		Subscriber.SubscriberHandler subscriber = handler;
		com.baijiayun.PeerConnection.IceConnectionState iceState = state;
		// The observer check covers both branches, so a null observer turns this task into a
		// no-op.
		if (subscriber.this$0.mObserver!=null) {
			if (iceState != com.baijiayun.PeerConnection.IceConnectionState.CLOSED && iceState != com.baijiayun.PeerConnection.IceConnectionState.DISCONNECTED) {
				if (iceState == com.baijiayun.PeerConnection.IceConnectionState.FAILED) {
					subscriber.this$0.reportError(Errors.E50003);
				}
			} else {
				// The close call passes subscriberUserId to say which subscribed user went away.
				subscriber.this$0.mObserver.close(subscriber.this$0.subscriberUserId);
			}
		}

	}

	public SubscriberIceStateHandler(final Subscriber.SubscriberHandler subscriberHandler, final com.baijiayun.PeerConnection.IceConnectionState iceState){
		handler = subscriberHandler;
		state = iceState;
	}
}
