/*
 * Base class shared by the RTC engines: it owns a worker HandlerThread and a main-thread Handler,
 * builds Gson JSON for event reports and media options, and classifies the current network. The
 * constructor copies settings from JoinParams, starts the worker thread and picks webrtcType from
 * the worker name. release stops that thread and drops both handlers, so it has to be the last
 * call. sdkConfig is not set here, but buildEventJson and parseUserId read it, so it must be
 * assigned before either runs. Concrete engines supply the RtcOperations bodies.
 */
package app.mainthread;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.UUID;

import app.model.NumericId;
import net.telrorex.NetworkType;
import net.telrorex.UserIdUtil;

public abstract class BaseRtcEngine implements RtcOperations {

    /**
     * 主线程
     */
    public Handler mainHandler;
    /**
     * 工作线程
     */
    public Handler workerHandler;

    public Context context;
    public HandlerThread workerThread;

    /**
     * One Gson instance, reused by buildEventJson to turn each JsonObject into its string form.
     */
    public Gson jsonHelper = new Gson();
    public NumericId sdkConfig;
    public String separator;
    /**
     * 0 when the worker name is BBRTC and 1 when it is TBRTC; any other name leaves the int
     * default of 0. It is sent as webrtcType in every event.
     */
    public int webrtcType;
    /**
     * Bit set tested by hasFlag; nothing in this class writes it.
     */
    public int flags;
    public int logLevel = 2;
    /**
     * Per-engine event counter. buildEventJson stamps the current value and then increments it, so
     * the first event gets seq 0 and the next gets 1; release sets it back to 0.
     */
    public int sequence = 0;
    public String snifferUrl;

    /**
     * Builds one action event as a JSON string. Each call gets a fresh random eid and the
     * wall-clock ts at build time. The caller's sendTs and receiveTs are copied unchanged, and
     * errorCode is written under the key success.
     */
    public String buildEventJson(String action, JsonObject params, String rtcRoomName, String callId,
                                    long sendTs, long receiveTs, int errorCode) {
        JsonObject builder = new JsonObject();
        builder.addProperty("type", "action");
        builder.addProperty("room", rtcRoomName);
        // The user id comes from sdkConfig.value as a decimal string, so sdkConfig must be set
        // before the first event.
        builder.addProperty("user", String.valueOf(sdkConfig.value));
        builder.addProperty("callId", callId);
        builder.addProperty("ts", System.currentTimeMillis());

        builder.addProperty("action", action);
        builder.addProperty("sendTs", sendTs);
        builder.addProperty("receiveTs", receiveTs);

        builder.addProperty("eid", UUID.randomUUID().toString());
        builder.addProperty("seq", sequence++);
        builder.addProperty("success", errorCode);

        builder.addProperty("platform", "Android");
        builder.addProperty("version", "0.3.3");
        builder.addProperty("webrtcType", webrtcType);

        // options appears only when params is given; with null the key is left out rather than
        // written as JSON null.
        if (params != null) {
            builder.add("options", params);
        }

        return jsonHelper.toJson(builder);
    }

    /**
     * Turns a user id string into an int. Null or empty means the local user, sdkConfig.value.
     * "42" gives 42, while any text Integer.parseInt rejects, such as "abc", " 42" or a number
     * beyond int range, gives -1.
     */
    public int parseUserId(String userId) {
        if (userId == null || userId.isEmpty()) {
            return sdkConfig.value;
        }

        int result = -1;
        try {
            result = Integer.parseInt(userId);
        } catch (NumberFormatException ignored) {
        }

        return result;
    }

    /**
     * Returns everything before the last separator. With separator "/", "a/b/c" gives "a/b". "abc"
     * (no separator, index -1) and "/abc" (separator at 0) both give the empty string.
     */
    public String parentOf(String thread) {
        int index = thread.lastIndexOf(separator);
        if (index <= 0) {
            return "";
        }
        int endIndex = index;
        return thread.substring(0, endIndex);
    }

    /**
     * Copies context, sniffer URL, separator and log level from params before the threads are set
     * up.
     */
    public BaseRtcEngine(JoinParams params, String workerName) {
        this.context = params.context;
        this.snifferUrl = params.snifferUrl;
        this.separator = params.separator;
        this.logLevel = params.logLevel;

        // The worker thread must be started before getLooper, which returns null for a thread that
        // is not alive; the Handler then runs posted work on that thread.
        workerThread = new HandlerThread(workerName);
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        // Bound to the main looper of the given context, so work posted here runs on the UI
        // thread.
        mainHandler = new Handler(context.getMainLooper());

        if (workerName.equals("BBRTC")) {
            webrtcType = 0;
        } else if (workerName.equals("TBRTC")) {
            webrtcType = 1;
        }
    }

    /**
     * Stops the worker thread and drops both handlers; afterwards workerHandler and mainHandler
     * are null, so nothing may be posted through them. A second call skips the thread part because
     * workerThread is already null.
     */
    public void release() {
        sequence = 0;

        if (workerThread != null) {
            // quitSafely lets messages already due run before the looper exits. join then waits at
            // most 2000 ms, and an interrupt is only printed, so release can return while the
            // thread is still alive.
            workerThread.quitSafely();
            try {
                workerThread.join(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            workerThread = null;
            workerHandler = null;
        }

        mainHandler = null;
    }

    /**
     * True only when every bit of flag is set in flags. With flags 0b0110, flag 0b0010 gives true
     * but 0b0011 gives false, and flag 0 is always true.
     */
    public final boolean hasFlag(int flag) {
        return ((this.flags & flag) == flag);
    }

    /**
     * buildStreamInfo and buildStreamParams produce the same one-key object, {"stream": stream}.
     */
    public JsonObject buildStreamInfo(String stream) {
        JsonObject result = new JsonObject();
        result.addProperty("stream", stream);
        return result;
    }

    public JsonObject buildStreamParams(String stream) {
        JsonObject result = new JsonObject();
        result.addProperty("stream", stream);
        return result;
    }

    public JsonObject buildSize(int width, int height) {
        JsonObject result = new JsonObject();
        result.addProperty("width", width);
        result.addProperty("height", height);
        return result;
    }

    /**
     * Builds the publish options: the stream name, four on/off booleans, fixed microphoneId and
     * cameraId labels, and an attribute object nesting video {w, h, fps, bitrate, codec} and audio
     * {bitrate, codec}. The keys follow parameter order: micState to audio, cameraState to video,
     * screenRecordingState to audio_enable, cameraEnabled to video_enable, villoudResolution to
     * the video codec and gain to the audio bitrate.
     */
    public JsonObject buildVideoParams(String stream,
                               boolean micState,
                               boolean cameraState,
                               boolean screenRecordingState,
                               boolean cameraEnabled,
                               int videoSizeX,
                               int videoSizeY,
                               int videoFps,
                               int videoKbps,
                               String villoudResolution,
                               int gain,
                               String villoudAudioCodec) {
        JsonObject result = new JsonObject();
        result.addProperty("microphoneId", "audio device");
        result.addProperty("cameraId", "camera");
        result.addProperty("stream", stream);
        result.addProperty("audio", micState);
        result.addProperty("video", cameraState);
        result.addProperty("audio_enable", screenRecordingState);
        result.addProperty("video_enable", cameraEnabled);

        JsonObject video = new JsonObject();
        video.addProperty("w", videoSizeX);
        video.addProperty("h", videoSizeY);
        video.addProperty("fps", videoFps);
        video.addProperty("bitrate", videoKbps);
        video.addProperty("codec", villoudResolution);

        JsonObject audio = new JsonObject();
        audio.addProperty("bitrate", gain);
        audio.addProperty("codec", villoudAudioCodec);

        JsonObject attribute = new JsonObject();
        attribute.add("video", video);
        attribute.add("audio", audio);
        result.add("attribute", attribute);

        return result;
    }

    public JsonObject buildMediaParams(boolean audio, boolean video, String stream) {
        JsonObject result = new JsonObject();
        result.addProperty("audio", audio);
        result.addProperty("video", video);
        result.addProperty("stream", stream);
        return result;
    }

    /**
     * Classifies the current connection into a short label. Wired Ethernet is checked first, then
     * the active network's type, and for mobile networks the radio subtype. The
     * ConnectivityManager comes from UserIdUtil.getContext(), not from this.context.
     */
    public final String getNetworkType() {
        NetworkType networkType = NetworkType.NETWORK_3G;
        ConnectivityManager manager = (ConnectivityManager) UserIdUtil.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean ethernet = false;

        if (manager != null) {
            final NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            if (networkInfo != null) {
                NetworkInfo.State state = networkInfo.getState();
                // Ethernet counts when it is connected or still connecting.
                ethernet = state != null
                        && (state.equals(NetworkInfo.State.CONNECTED) || state.equals(NetworkInfo.State.CONNECTING));
            }
        }

        if (ethernet) {
            networkType = NetworkType.NETWORK_ETHERNET;
        } else {
            ConnectivityManager oct = (ConnectivityManager) UserIdUtil.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = oct == null ? null : oct.getActiveNetworkInfo();
            // No active network, or one that is not available, becomes NETWORK_NO. The final
            // switch has no case for it, so the result is "unknown".
            if (activeNetInfo == null || !activeNetInfo.isAvailable()) {
                networkType = NetworkType.NETWORK_NO;
            } else {
                if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = NetworkType.NETWORK_WIFI;
                } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {

                    // Known subtypes map to 2G, 3G or 4G; IWLAN is counted as 4G here.
                    switch (activeNetInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_GSM: {
                            networkType = NetworkType.NETWORK_2G;
                            break;
                        }
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP: {
                            networkType = NetworkType.NETWORK_3G;
                            break;
                        }
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                        case TelephonyManager.NETWORK_TYPE_LTE: {
                            networkType = NetworkType.NETWORK_4G;
                            break;
                        }
                        // Unlisted subtypes fall back on the subtype name: TD-SCDMA, WCDMA or
                        // CDMA2000, in any letter case, still count as 3G, and everything else
                        // counts as unknown.
                        default: {
                            String subtypeName = activeNetInfo.getSubtypeName();
                            if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                                    || subtypeName.equalsIgnoreCase("WCDMA")
                                    || subtypeName.equalsIgnoreCase("CDMA2000")) {
                                networkType = NetworkType.NETWORK_3G;
                            } else {
                                networkType = NetworkType.NETWORK_UNKNOWN;
                            }
                        }
                    }

                } else {
                    networkType = NetworkType.NETWORK_UNKNOWN;
                }
            }
        }

        // Maps the enum to the reported label. NETWORK_NO and NETWORK_UNKNOWN have no case and
        // reach the "unknown" return below.
        switch (networkType) {
            case NETWORK_WIFI:
                return "wifi";
            case NETWORK_4G:
                return "4g";
            case NETWORK_3G:
                return "3g";
            case NETWORK_2G:
                return "2g";
            case NETWORK_ETHERNET:
                return "ethernet";
        }

        return "unknown";
    }
}
