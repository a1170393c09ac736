/*
 * Runnable carrying one ICE connection state for a publisher's sender handler. CLOSED or
 * DISCONNECTED closes the observer if one is set; FAILED resets the publish state to INIT, logs
 * and reports E50003. Any other state does nothing, and unlike the connection-state handler the
 * peer state is never changed here.
 */
package rtc.peer;

import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Peer.Publisher;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;

public final class SenderIceStateHandler implements java.lang.Runnable{

	 public final Publisher.SenderHandler handler;
	 public final com.baijiayun.PeerConnection.IceConnectionState state;

	@Override
	public final void run(){
		Publisher.SenderHandler sender = handler;
		com.baijiayun.PeerConnection.IceConnectionState iceState = state;
		// CLOSED and DISCONNECTED take the else branch; every other state falls into this one.
		if (iceState != com.baijiayun.PeerConnection.IceConnectionState.CLOSED && iceState != com.baijiayun.PeerConnection.IceConnectionState.DISCONNECTED) {
			if (iceState == com.baijiayun.PeerConnection.IceConnectionState.FAILED) {
				// Here the publish state is reset before the error is reported, the reverse of the
				// connection-failure order.
				sender.this$0.mPubState = Publisher.PUBLISH_STATE.INIT;
				LogUtil.e("bjyrtc-BJYRTCPublisher", "Publisher Ice Connection change to failed, Observer error");
				sender.this$0.reportError(Errors.E50003);
			}
		} else {
			// The observer may be null, so it is closed only when present.
			if (sender.this$0.mObserver != null) {
				sender.this$0.mObserver.close();
			}
		}

	}

	 public SenderIceStateHandler(final Publisher.SenderHandler senderHandler, final com.baijiayun.PeerConnection.IceConnectionState iceState){
		handler = senderHandler;
		state = iceState;
	}
}
