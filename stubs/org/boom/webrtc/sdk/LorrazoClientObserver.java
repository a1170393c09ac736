// Stands for the boom WebRTC SDK's observer of a client.
package org.boom.webrtc.sdk;

public class LorrazoClientObserver {
}
