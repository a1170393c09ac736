/*
 * Runnable carrying one peer connection state for a publisher's sender handler. When run, it acts
 * only on FAILED: it logs, marks the peer FAILED, reports error E50004 and resets the publish
 * state to INIT. Every other state is ignored.
 */
package rtc.peer;

import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Peer.Peer;
import com.baijiayun.bjyrtcsdk.Peer.Publisher;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;

public final class SenderConnectionStateHandler implements java.lang.Runnable{

	 public final Publisher.SenderHandler handler;
	 /**
	  * The connection state captured when the task was created, not read again at run time.
	  */
	 public final com.baijiayun.PeerConnection.PeerConnectionState state;

	@Override
	public final void run(){
		Publisher.SenderHandler sender = handler;
		com.baijiayun.PeerConnection.PeerConnectionState connectionState = state;
		if (connectionState == com.baijiayun.PeerConnection.PeerConnectionState.FAILED){
			LogUtil.e("bjyrtc-BJYRTCPublisher", "Publisher onConnectionChange to Failed , Observer errors!");
			// The peer state is set before the error is reported, so anything reacting to the
			// report sees FAILED.
			sender.this$0.setPeerState(Peer.PEER_STATE.FAILED);
			sender.this$0.reportError(Errors.E50004);
			// Resetting to INIT puts publishing back at its starting state after the failure.
			sender.this$0.mPubState = Publisher.PUBLISH_STATE.INIT;
		}

	}

	 public SenderConnectionStateHandler(final Publisher.SenderHandler senderHandler, final com.baijiayun.PeerConnection.PeerConnectionState connectionState){
		handler = senderHandler;
		state = connectionState;
	}
}
