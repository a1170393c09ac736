/*
 * Holds empty bodies for three PeerConnection.Observer callbacks invoked from native code; each
 * takes the observer as $this and ignores its argument, so an observer relying on them does
 * nothing for those events.
 */
package app.rtc.support;

import com.baijiayun.CalledByNative;
import com.baijiayun.PeerConnection;
import com.baijiayun.RtpTransceiver;

/** Default no-op implementations of optional PeerConnection.Observer callbacks. */
public final class ObserverDefaults {
  @CalledByNative("Observer")
  public static void $default$onStandardizedIceConnectionChange(PeerConnection.Observer $this,
      PeerConnection.IceConnectionState newState) {}

  @CalledByNative("Observer")
  public static void $default$onConnectionChange(PeerConnection.Observer $this,
      PeerConnection.PeerConnectionState newState) {}

  @CalledByNative("Observer")
  public static void $default$onTrack(PeerConnection.Observer $this, RtpTransceiver transceiver) {}
}
