// Stands for the boom WebRTC SDK's client; its native logging bridge is absent, so the injected logger is only kept.
package org.boom.webrtc.sdk;

import com.baijiayun.JNILogging;

public class LorrazoClient {
    public static JNILogging nativeLogging;

    public static void nativeInjectLoggable(JNILogging logging, int severity) {
        nativeLogging = logging;
    }
}
