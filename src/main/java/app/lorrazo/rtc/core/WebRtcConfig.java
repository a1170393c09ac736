/*
 * Process-wide WebRTC setup kept in static fields: builds the field-trial string and sends logs
 * either to debug output or to an injected Loggable for both the Java layer and the native client.
 * The shared audioPipe, with its handler thread, is created when this class first loads.
 */
package app.lorrazo.rtc.core;

import com.baijiayun.JNILogging;
import com.baijiayun.Loggable;
import com.baijiayun.Logging;

import java.util.LinkedList;
import java.util.List;

import org.boom.webrtc.sdk.LorrazoClient;

import app.lorrazo.rtc.core.audio.AudioDataPipe;

public class WebRtcConfig {

    public static boolean enabled = true;

    public static List<String> fieldTrials = new LinkedList<>();

    public static Logging.Severity logSeverity = Logging.Severity.LS_ERROR;

    public static Logging.Severity nativeLogSeverity = Logging.Severity.LS_ERROR;

    public static Loggable loggable = null;

    public static Logging.Severity injectedSeverity = Logging.Severity.LS_ERROR;

    public static final AudioDataPipe audioPipe = new AudioDataPipe();

    /**
     * Two fixed trials come first, then each fieldTrials entry is appended as is with no
     * separator, so every entry must carry its own trailing slash, as the fixed ones do.
     */
    public static String buildFieldTrials() {
        StringBuilder builder = new StringBuilder();
        builder.append("WebRTC-MediaTekH264/Enabled/");
        builder.append("WebRTC-SpsPpsIdrIsH264Keyframe/Enabled/");
        for (String trial : fieldTrials) {
            builder.append(trial);
        }
        return builder.toString();
    }

    public static void applyLogging() {
        if (loggable == null) {
            Logging.enableLogToDebugOutput(logSeverity);
        }
        if (loggable != null) {
            Logging.injectLoggable(loggable, injectedSeverity);
            LorrazoClient.nativeInjectLoggable(new JNILogging(loggable), injectedSeverity.ordinal());
        }
    }


}
