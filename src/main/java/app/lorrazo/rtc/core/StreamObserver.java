/*
 * Stream observer that adds a public object for callers to synchronize on.
 */
package app.lorrazo.rtc.core;

import org.boom.webrtc.sdk.LorrazoStreamObserver;

public class StreamObserver extends LorrazoStreamObserver {
    public final Object lock = new Object();
}
