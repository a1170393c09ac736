// Stands for the boom WebRTC SDK's network sniffer; its native side is absent, so stopping it has nothing to stop.
package org.boom.webrtc.sdk;

public class LorrazoSniffer {
    public static void nativeStop() {
    }
}
