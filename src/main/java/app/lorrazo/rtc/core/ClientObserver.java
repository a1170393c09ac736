package app.lorrazo.rtc.core;

import org.boom.webrtc.sdk.LorrazoClientObserver;

/**
 * Observer handed to the native client; adds no overrides to LorrazoClientObserver.
 */
public class ClientObserver extends LorrazoClientObserver {

    public ClientObserver(LorrazoClientObserver observer) {

    }

}
