// Stands for the boom WebRTC SDK's observer of a stream.
package org.boom.webrtc.sdk;

public class LorrazoStreamObserver {
}
