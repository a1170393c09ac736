/*
 * Runs one room session over a LorrazoClient: create() sets up process-wide native state once and
 * builds the client, joinRoom() joins and creates the local RemoteStream, and later calls mute,
 * bind views to, or reconfigure local and remote streams while reporting each change through
 * sendEvent. createLocalStream rebuilds the published stream from the current capturer, choosing
 * screen or camera settings and turning them into a LorrazoStreamConfig. The mute maps and
 * isPublished decide which subscribe, publish and unpublish events go out. reportStatistics takes
 * a snapshot every 2 s from joinRoom until release(), and a timer started in the constructor
 * samples CPU usage from top into CpuMemoryMonitor.
 */
package app.boom.rtc.room;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.BuiltinAudioDecoderFactoryFactory;
import com.baijiayun.BuiltinAudioEncoderFactoryFactory;
import com.baijiayun.Camera1Enumerator;
import com.baijiayun.Camera2Enumerator;
import com.baijiayun.CameraEnumerationAndroid;
import com.baijiayun.CameraEnumerator;
import com.baijiayun.CameraVideoCapturer;
import com.baijiayun.ContextUtils;
import com.baijiayun.DefaultVideoDecoderFactory;
import com.baijiayun.DefaultVideoEncoderFactory;
import com.baijiayun.EglBase;
import com.baijiayun.Logging;
import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.Size;
import com.baijiayun.SoftwareVideoDecoderFactory;
import com.baijiayun.SoftwareVideoEncoderFactory;
import com.baijiayun.SurfaceTextureHelper;
import com.baijiayun.VideoCapturer;
import com.baijiayun.VideoDecoderFactory;
import com.baijiayun.VideoEncoderFactory;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;
import com.baijiayun.VideoSource;
import com.baijiayun.audio.JavaAudioDeviceModule;
import com.baijiayun.utils.LogUtil;

import e.n.b.t_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.boom.webrtc.sdk.NativeObserverHold;
import org.boom.webrtc.sdk.LorrazoClient;
import org.boom.webrtc.sdk.LorrazoClientImp;
import org.boom.webrtc.sdk.LorrazoClientObserver;
import org.boom.webrtc.sdk.LorrazoDevice;
import org.boom.webrtc.sdk.LorrazoStream;
import org.boom.webrtc.sdk.LorrazoStreamImp;
import org.boom.webrtc.sdk.LorrazoStreamObserver;
import org.boom.webrtc.sdk.audio.AudioSink;
import org.boom.webrtc.sdk.bean.JoinConfig;
import org.boom.webrtc.sdk.bean.LorrazoStreamConfig;
import org.boom.webrtc.sdk.video.VideoLogoProcessor;
import org.brtc.sdk.BRTCCanvas;
import org.brtc.sdk.adapter.boomcore.BRTCScreenCapture;
import org.brtc.sdk.utils.AudioModeManger;
import org.json.JSONException;
import org.json.JSONObject;

import app.rtc.CameraFacing;
import app.rtc.LogLevel;
import app.rtc.RtcListener;
import app.rtc.UserOfflineReason;
import app.rtc.VideoMirrorMode;
import app.rtc.VideoQosPreference;
import app.rtc.VideoRenderMode;
import app.rtc.VideoStreamType;
import app.mainthread.BaseRtcEngine;
import app.mainthread.JoinParams;
import app.mainthread.MainThreadEventProxy;
import app.mainthread.RenderCanvas;
import app.brtc.api.model.SdkConfig;
import app.model.option.AudioConfig;
import app.brtc.api.model.option.EnterRoomParams;
import app.model.option.VideoConfig;
import app.model.stats.RtcStatistics;
import app.brtc.api.model.stats.StreamMuteState;
import app.net.StreamState;
import app.lorrazo.rtc.core.BeautySettings;
import app.lorrazo.rtc.core.ClientObserver;
import app.lorrazo.rtc.core.WebRtcConfig;
import app.lorrazo.rtc.core.audio.AddSinkTask;
import app.lorrazo.rtc.core.audio.AudioDataPipe;
import app.lorrazo.rtc.core.audio.AudioErrorLogger;
import app.lorrazo.rtc.core.stats.CpuMemoryMonitor;
import app.lorrazo.rtc.core.video.BeautyProcessor;
import app.lorrazo.rtc.core.video.ProcessorChain;

/**
 * Room engine built on LorrazoClient. Most public calls only post a task to workerHandler, so state
 * changes happen in call order on that thread. Canvas binding runs on mainHandler first and then
 * hands the stream work back to the worker.
 */
public class BoomRtcEngine extends BaseRtcEngine {
    /**
     * Video sink that reports the rotated size of the first frame it receives, once, and ignores
     * later frames. The canvas tasks pass it to RemoteStream.attach so the listener gets
     * onFirstVideoFrameRendered for local and remote views.
     */
    public static class FrameSizeSink implements VideoSink {
        public FrameSizeCallback callback;
        public boolean firstFrameSeen;

        @Override
        public void onFrame(VideoFrame frame) {
            // Rotated dimensions are reported, so a 640x480 frame carrying a 90 degree rotation is
            // reported as 480x640.
            if (!firstFrameSeen) {
                callback.onFrameSize(frame.getRotatedWidth(), frame.getRotatedHeight());
            }
            firstFrameSeen = true;
        }

        public FrameSizeSink(FrameSizeCallback callback) {
            this.callback = callback;
            this.firstFrameSeen = false;
        }
    }

    /**
     * Receives the first frame size from FrameSizeSink; RemoteFrameSizeListener and
     * VideoFrameSizeListener implement it for remote and local views.
     */
    public interface FrameSizeCallback {
        void onFrameSize(int width, int height);
    }

    /**
     * Created in create() and set to null by the shutdown task in release(). sendEvent and the
     * stream calls dereference it, so they need create() to have run first.
     */
    public LorrazoClient client;
    /**
     * screenCapture, screenThread and screenHandler are built together in create() only while
     * screenCapture is null; screenHandler runs on screenThread and becomes screenCapture's setup
     * handler.
     */
    public BRTCScreenCapture screenCapture;
    public HandlerThread screenThread;
    public Handler screenHandler;
    public CameraVideoCapturer cameraCapturer;
    public ScreenCapturerAndroid screenCapturer;
    /**
     * This user's own stream wrapper, created by the join task. Its stream member is built by
     * createLocalStream and cleared by releaseLocalStream, and most local operations return early
     * while the wrapper is null.
     */
    public RemoteStream localStream;
    public AudioConfig audioConfig;
    /**
     * Guards statistics while reportStatistics copies its counters and empties its local and
     * remote arrays.
     */
    public final Object statsLock;
    public VideoConfig videoProfile;
    public VideoConfig screenVideoProfile;
    /**
     * Set by muteAllRemoteVideoStreams and muteAllRemoteAudioStreams; while true, the per-user
     * mute calls force the stream muted whatever their own argument is.
     */
    public boolean allRemoteVideoMuted;
    public boolean allRemoteAudioMuted;
    public VideoQosPreference qosPreference;
    public LogLevel logLevel;
    /**
     * Accumulates statistics between snapshots; reportStatistics empties its arrays on each report
     * so no entry is reported twice.
     */
    public RtcStatistics statistics;
    /**
     * Target time in ms of the last scheduled report. It is 0 until the first report and then
     * advances by exactly STATISTIC_INTERVAL_MS per report, so the cadence does not drift with
     * processing time.
     */
    public long lastStatsTime;
    public final Runnable statsRunnable;
    /**
     * Whether the last local publish event sent was publish rather than unpublish. The audio and
     * video mute paths share it, so one publish goes out for the first unmuted track and one
     * unpublish once both tracks are muted.
     */
    public boolean isPublished;
    /**
     * Created only on API 26 and above, in the constructor, and cancelled by the shutdown task.
     */
    public Timer cpuTimer;
    public CameraEnumerator cameraEnumerator;
    public String roomId;
    public boolean localVideoMuted;
    public boolean localAudioMuted;
    public CameraFacing cameraFacing;
    /**
     * captureFormats and supportedSizes are refilled by createCameraCapturer from the chosen
     * camera, with duplicate sizes removed and the list ordered by ascending pixel count;
     * supportedSizes holds the same sizes in the same order and is used to snap the requested
     * resolution.
     */
    public Vector<CameraEnumerationAndroid.CaptureFormat> captureFormats;
    public List<Size> supportedSizes;
    /**
     * Last canvas passed to setLocalView; setLocalViewMirror applies mirroring to it.
     */
    public BRTCCanvas localCanvas;
    /**
     * Both observers are empty anonymous implementations that keep the interface defaults;
     * create() passes clientObserver to the native client.
     */
    public LorrazoClientObserver clientObserver;
    public LorrazoStreamObserver streamObserver;
    /**
     * Held while findStream reads remoteStreams.
     */
    public final Object streamsLock;
    public CameraVideoCapturer.CameraSwitchHandler cameraSwitchHandler;
    /**
     * Remote streams keyed by user id; create() replaces it, joinRoom clears it and the shutdown
     * task sets it to null.
     */
    public ConcurrentHashMap<Integer, RemoteStream> remoteStreams;
    public ConcurrentHashMap<Integer, StreamState> streamStates;
    public MainThreadEventProxy listener;
    /**
     * remoteVideoMuteState and remoteAudioMuteState hold the last mute requested per user id;
     * subscribedVideoState and subscribedAudioState hold the mute value for which a subscribe or
     * unsubscribe event was last sent, so a repeated request sends nothing.
     */
    public Map<Integer, Boolean> remoteVideoMuteState;
    public Map<Integer, Boolean> remoteAudioMuteState;
    public Map<Integer, Boolean> subscribedVideoState;
    public Map<Integer, Boolean> subscribedAudioState;
    public static final long STATISTIC_INTERVAL_MS = 2000L;

    /**
     * Publishes one statistics snapshot and schedules the next run on the worker. The pending
     * statsRunnable is removed first, so a call from joinRoom while a run is already queued still
     * leaves one pending run. Under statsLock it copies rtt, loss and byte counters and moves the
     * local and remote arrays into a new RtcStatistics, which StatsNotifier then delivers on the
     * main thread.
     */
    public static void reportStatistics(BoomRtcEngine engine) {
        engine.workerHandler.removeCallbacks(engine.statsRunnable);
        RtcStatistics stats = new RtcStatistics();
        synchronized (engine.statsLock) {
            stats.appCpu = CpuMemoryMonitor.getCpuUsage();
            RtcStatistics current = engine.statistics;
            stats.rtt = current.rtt;
            stats.upLoss = current.upLoss;
            stats.downLoss = current.downLoss;
            stats.sendBytes = current.sendBytes;
            stats.receiveBytes = current.receiveBytes;
            stats.localArray = new ArrayList<>();
            stats.remoteArray = new ArrayList<>();
            stats.localArray.addAll(engine.statistics.localArray);
            stats.remoteArray.addAll(engine.statistics.remoteArray);
            engine.statistics.remoteArray.clear();
            engine.statistics.localArray.clear();
        }
        Handler mainHandler = engine.mainHandler;
        if (mainHandler != null) {
            mainHandler.post(new StatsNotifier(engine, stats));
        }
        if (engine.workerHandler != null) {
            // The first call anchors the schedule at the current time.
            if (engine.lastStatsTime == 0L) {
                engine.lastStatsTime = System.currentTimeMillis();
            }
            // Keep a fixed 2 s cadence by compensating for the time already spent
            long delay = engine.lastStatsTime + STATISTIC_INTERVAL_MS - System.currentTimeMillis();
            // Example: lastStatsTime 10000 and a run at 10050 give delay 10000 + 2000 - 10050 =
            // 1950, and the next target becomes 12000. A run later than its target gets a negative
            // delay, which is posted at 0 so the schedule catches up.
            engine.workerHandler.postDelayed(engine.statsRunnable, delay > 0L ? delay : 0L);
            engine.lastStatsTime += STATISTIC_INTERVAL_MS;
            LogUtil.d("BoomRTC", "timerStatistics: " + delay);
        }
    }

    /**
     * Static form of reportError used from the worker runnables; the code is dropped when no
     * listener is set.
     */
    public static void notifyError(BoomRtcEngine engine, int errorCode) {
        MainThreadEventProxy listener = engine.listener;
        if (listener != null) {
            listener.onError(errorCode);
        }
    }

    /**
     * Resolves a user id to its stream wrapper: the local user's id, taken from sdkConfig.value,
     * maps to localStream so callers can treat local and remote ids alike, and any other id is
     * looked up in remoteStreams under streamsLock. The result is null for an unknown id, and the
     * map is used when sdkConfig is not yet set.
     */
    public static RemoteStream findStream(BoomRtcEngine engine, int streamId) {
        SdkConfig sdkConfig = engine.sdkConfig;
        RemoteStream remoteStream;
        if (sdkConfig != null && streamId == sdkConfig.value) {
            remoteStream = engine.localStream;
        } else {
            synchronized (engine.streamsLock) {
                remoteStream = engine.remoteStreams.get(streamId);
            }
        }
        return remoteStream;
    }

    /**
     * Updates one half of the local mute state and rebuilds or tears down the published native
     * stream only when the state flips between active (at least one track unmuted) and inactive.
     * Example: audio muted and video unmuted, then muting video makes both muted, so active goes
     * from true to false and the stream stops status polling, stops publishing, leaves the client
     * and is released. Unmuting either track from there recreates the stream through
     * createLocalStream and publishes it again.
     */
    public static void setStreamMute(BoomRtcEngine engine, StreamMuteState state, boolean isAudio, boolean mute) {
        if (isAudio) {
            state.audioMuted = mute;
        } else {
            state.videoMuted = mute;
        }
        boolean wasActive = state.active;
        boolean active;
        if (state.audioMuted && state.videoMuted) {
            active = false;
        } else {
            active = true;
        }
        state.active = active;
        if (wasActive != active) {
            try {
                RemoteStream local = engine.localStream;
                if (local == null) {
                    Log.e("BoomRTC", "Failed to set local stream mute state because base stream object is null.");
                } else if (wasActive) {
                    LorrazoStreamImp streamImp = (LorrazoStreamImp) local.stream;
                    streamImp.checkNotReleased();
                    streamImp.nativeStopGetStatus();
                    engine.localStream.stream.stopPublish();
                    engine.client.removeLocalStream(engine.localStream.stream);
                    engine.releaseLocalStream();
                    engine.localStream.published = false;
                } else {
                    engine.createLocalStream(engine.createCameraCapturer());
                    // createLocalStream leaves stream null when it has no capturer, for example
                    // with no camera, so publishing is skipped.
                    if (engine.localStream.stream == null) {
                        return;
                    }
                    engine.client.addLocalStream(engine.localStream.stream);
                    LorrazoStreamImp streamImp = (LorrazoStreamImp) engine.localStream.stream;
                    streamImp.checkNotReleased();
                    streamImp.startVideo();
                    streamImp.nativePublish();
                    LorrazoStreamImp statusStream = (LorrazoStreamImp) engine.localStream.stream;
                    statusStream.checkNotReleased();
                    statusStream.nativeStartGetStatus();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the mute in the stream's muteState and then enables or disables audio on the native
     * stream if one exists; the recorded state is kept even when there is no native stream yet.
     */
    public static void setRemoteAudioMute(BoomRtcEngine engine, RemoteStream boomStream, boolean mute) {
        engine.updateStreamState(boomStream, null, null, null, mute);
        LorrazoStream stream = boomStream.stream;
        if (stream != null) {
            boolean enable = !mute;
            try {
                LorrazoStreamImp streamImp = (LorrazoStreamImp) stream;
                streamImp.checkNotReleased();
                streamImp.nativeEnableAudio(enable);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the mute in muteState, then starts or stops video on the native stream if one exists
     * and passes the same flag to nativeEnableVideo; without a native stream only the recorded
     * state changes.
     */
    public static void setRemoteVideoMute(BoomRtcEngine engine, RemoteStream boomStream, boolean mute) {
        engine.updateStreamState(boomStream, null, null, mute, null);
        LorrazoStream stream = boomStream.stream;
        if (stream != null) {
            boolean enable = !mute;
            try {
                LorrazoStreamImp streamImp = (LorrazoStreamImp) stream;
                streamImp.checkNotReleased();
                if (enable) {
                    streamImp.startVideo();
                } else {
                    streamImp.stopVideo();
                }
                streamImp.nativeEnableVideo(enable);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates a VideoCanvas for the canvas's context and sets it as the RenderCanvas delegate,
     * which the worker tasks later attach to a stream. If the canvas view is a FrameLayout it
     * becomes the VideoCanvas container and AddViewTask is posted to the VideoCanvas handler. It
     * is reached through CanvasAttachTask and CanvasBindTask on mainHandler, and the cast needs a
     * RenderCanvas, which setLocalView and setRemoteView check first.
     */
    public static void bindCanvas(BoomRtcEngine engine, BRTCCanvas canvas) {
        if (canvas != null) {
            RenderCanvas renderCanvas = (RenderCanvas) canvas;
            Context context = renderCanvas.context;
            VideoCanvas videoCanvas = new VideoCanvas(context);
            View view = renderCanvas.view;
            if (view instanceof FrameLayout) {
                videoCanvas.container = (FrameLayout) view;
                videoCanvas.handler.post(new AddViewTask(videoCanvas));
            }
            renderCanvas.setDelegate(videoCanvas);
        }
    }

    /**
     * Builds the engine and then the process-wide native state it depends on. Logging and two
     * field trials go into WebRtcConfig before the one-time native init so buildFieldTrials
     * includes them, together with any trials the constructor added through setExtParams. The
     * audio device module, codec factories and native library are set up under the LorrazoClient
     * class lock only while LorrazoClient.initialized is false, so later engines in the process
     * reuse them. It then creates and registers the native client, turns on stats reports and sets
     * up the screen capture thread.
     */
    public static BoomRtcEngine create(JoinParams params) {
        BoomRtcEngine self = new BoomRtcEngine(params);
        SdkLogger logger = new SdkLogger(self);
        Logging.Severity loglevel = Logging.Severity.LS_VERBOSE;
        WebRtcConfig.injectedLoggable = logger;
        WebRtcConfig.loggableSeverity = loglevel;
        WebRtcConfig.fieldTrials.add("Lorrazo-OpusEncodeRedundancy/10.0/");
        LorrazoClient.DegradationPreference preference = LorrazoClient.DegradationPreference.BALANCED;
        WebRtcConfig.fieldTrials.add("Lorrazo-DegradationPreference/" + preference.name() + "/");
        Context context = self.context;
        synchronized (LorrazoClient.class) {
            // Native init needs a non-null context and a successful initContext; otherwise it is
            // skipped and only the client below is created.
            if (context != null && LorrazoClient.initContext(context)) {
                LogUtil.d("LorrazoClient",
                        "initGlobals(): [context]  mVideoHwAcceleration: " + WebRtcConfig.videoHwAcceleration
                        + ", initialized: " + LorrazoClient.initialized + ", version: 1.0.0");
                if (!LorrazoClient.initialized) {
                    LorrazoClient.audioErrorCallback = new AudioErrorLogger();
                    LorrazoClient.audioDeviceModule = JavaAudioDeviceModule.builder(ContextUtils.getApplicationContext())
                            .setSamplesReadyCallback(WebRtcConfig.audioDataPipe)
                            .setAudioRecordErrorCallback(LorrazoClient.audioErrorCallback)
                            .setAudioTrackErrorCallback(LorrazoClient.audioErrorCallback).createAudioDeviceModule();
                    VideoEncoderFactory encoderFactory;
                    VideoDecoderFactory decoderFactory;
                    // With hardware acceleration both codec factories use the root EGL context;
                    // otherwise software factories are used.
                    if (WebRtcConfig.videoHwAcceleration) {
                        EglBase.Context eglBaseContext = LorrazoClient.getRootEglBase().getEglBaseContext();
                        encoderFactory = new DefaultVideoEncoderFactory(eglBaseContext, true, true);
                        decoderFactory = new DefaultVideoDecoderFactory(eglBaseContext);
                    } else {
                        encoderFactory = new SoftwareVideoEncoderFactory();
                        decoderFactory = new SoftwareVideoDecoderFactory();
                    }
                    // Field trials must reach native code before nativeInit. The string is built
                    // from the list at this moment, so trials added later do not affect this
                    // initialization.
                    LorrazoClient.nativeInitializeFieldTrials(WebRtcConfig.buildFieldTrials());
                    LorrazoClient.nativeInit(LorrazoClient.audioDeviceModule.getNativeAudioDeviceModulePointer(),
                            new BuiltinAudioEncoderFactoryFactory().createNativeAudioEncoderFactory(),
                            new BuiltinAudioDecoderFactoryFactory().createNativeAudioDecoderFactory(), encoderFactory,
                            decoderFactory, 0L, 0L, 0L, 0L, 0L);
                    WebRtcConfig.injectLoggable();
                    // initialized is set last, after nativeInit and the logger injection, so a
                    // failure before this point leaves initialization to be tried again.
                    LorrazoClient.initialized = true;
                }
            }
        }
        String snifferUrl = self.snifferUrl;
        LorrazoClientObserver observer = self.clientObserver;
        LorrazoClientImp clientImp;
        synchronized (LorrazoClient.class) {
            NativeObserverHold hold = LorrazoClient.nativeCreate(snifferUrl, observer);
            // The last handle belongs to the client itself, the rest stay with the holder
            Long[] handles = hold.handles;
            // Example: three handles give count 2, so handles[2] becomes clientHandle and
            // handles[0] and handles[1] stay in hold.handles.
            int count = handles.length - 1;
            Long[] remaining = new Long[count];
            long clientHandle = handles[count];
            System.arraycopy(hold.handles, 0, remaining, 0, count);
            hold.handles = remaining;
            clientImp = new LorrazoClientImp(clientHandle, hold, new ClientObserver(observer));
            LorrazoClient.clients.add(clientImp);
        }
        self.client = clientImp;
        clientImp.setDevice(new LorrazoDevice(self.context));
        // statsInterval is multiplied by 1000 here, so it is given in seconds.
        self.client.setStatsReport(true, self.statsInterval * 1000, 1);
        self.remoteStreams = new ConcurrentHashMap<>();

        new AudioModeManger(self.context);
        // Screen capture setup happens once per engine; a second create() on the same object would
        // reuse the existing capture and thread.
        if (self.screenCapture == null) {
            self.screenCapture = new BRTCScreenCapture(self.context);
            self.screenThread = new HandlerThread("screen_setup_thread", 5);
            self.screenThread.start();
            self.screenHandler = new CaptureHandler(self, self.screenThread.getLooper());
        }
        self.screenCapture.setupHandler = self.screenHandler;

        return self;
    }

    /**
     * Builds the native LorrazoStreamImp for localStream from the given capturer and does nothing
     * when localStream is null, its stream already exists, or capturer is null. It uses
     * screenVideoProfile while screen sharing, otherwise videoProfile snapped to the nearest
     * camera size, and turns that and audioConfig into a LorrazoStreamConfig. It then wires the
     * video source, processor chain and capturer and attaches any already bound canvas view as a
     * sink. Callers pass createCameraCapturer's result, which also fills supportedSizes for the
     * snap.
     */
    public final void createLocalStream(VideoCapturer capturer) {
        RemoteStream local = localStream;
        if (local == null) {
            Log.e("BoomRTC", "Failed to create local stream because base stream object is null.");
            return;
        }
        if (local.stream == null) {
            if (capturer == null) {
                LogUtil.e("BoomRTC", "Failed to create local stream because video capture is null.");
                return;
            }
            VideoConfig profile;
            if (screenCapture.screenSharing) {
                profile = screenVideoProfile;
            } else {
                // Snapping writes back into videoProfile. Example: a requested 1280x700 with
                // camera sizes 640x480 and 1280x720 becomes 1280x720, the nearer size by
                // getClosestSupportedSize, and later events report that size.
                if (capturer instanceof CameraVideoCapturer && supportedSizes.size() > 0 && this.videoProfile != null && this.videoProfile.resolution != null) {
                    Size closestSize = CameraEnumerationAndroid.getClosestSupportedSize(this.supportedSizes, this.videoProfile.resolution.width, this.videoProfile.resolution.height);
                    this.videoProfile.resolution.width = closestSize.width;
                    this.videoProfile.resolution.height = closestSize.height;
                }
                profile = videoProfile;
            }
            int uid = sdkConfig.value;
            AudioConfig audio = this.audioConfig;
            VideoConfig.VideoCodec videoCodec = VideoConfig.VideoCodec.H264;
            AudioConfig.Codec audioCodec = AudioConfig.Codec.OPUS;
            LorrazoStreamConfig.Builder builder = new LorrazoStreamConfig.Builder();
            builder.streamId = String.valueOf(uid);
            // When hasFlag(1) is set, audio follows hasFlag(2) and video follows hasFlag(4); when
            // it is not, both tracks are enabled.
            builder.audioEnabled = hasFlag(1) ? hasFlag(2) : true;
            builder.videoEnabled = hasFlag(1) ? hasFlag(4) : true;
            // The Clear preference keeps resolution and lets frame rate drop; any other preference
            // keeps frame rate and lets resolution drop.
            builder.degradation = qosPreference == VideoQosPreference.BRTCVideoQosPreferenceClear
                    ? LorrazoStreamConfig.DegradationMode.MAINTAIN_RESOLUTION
                    : LorrazoStreamConfig.DegradationMode.MAINTAIN_FRAMERATE;
            // A null audioConfig turns on all three audio processing options; the values are
            // stored in the builder as the strings "true" or "false".
            Map<String, Boolean> audioOptions = new HashMap<>();
            audioOptions.put("highpass_filter", audio != null ? audio.highPassFilter : true);
            audioOptions.put("noise_suppression", audio != null ? audio.noiseSuppression : true);
            audioOptions.put("echo_cancellation", audio != null ? audio.echoCancel : true);
            for (Map.Entry<String, Boolean> entry : audioOptions.entrySet()) {
                builder.audioOptions.put(entry.getKey(), entry.getValue().toString());
            }
            builder.enableStats = true;
            builder.enableCapture = true;
            if (profile != null) {
                LogUtil.v("BoomRTC", "create video config:" + profile.toString());
            }
            // Both branches give the same result: audio is always OPUS at bitrate 32.
            if (audio == null) {
                builder.audioCodec = audioCodec.name();
                builder.audioBitrate = 32;
            } else {
                builder.audioBitrate = 32;
                builder.audioCodec = audioCodec.name();
            }
            // Without a profile the stream gets one 640x360 layer at bitrate 400 and 15 fps; with
            // a profile it gets one layer from the profile's resolution and bitrate at its frame
            // rate.
            if (profile == null) {
                builder.videoCodec = videoCodec.name();
                builder.frameRate = 15;
                builder.addLayer(640, 360, 400);
            } else {
                VideoConfig.Resolution resolution = profile.resolution;
                builder.addLayer(resolution.width, resolution.height, profile.bitrate);
                builder.videoCodec = videoCodec.name();
                builder.frameRate = profile.frameRate;
            }
            // Layers are sorted before copying, so the array passed to the config follows
            // VideoLayer's natural order.
            Collections.sort(builder.layers);
            int layerCount = builder.layers.size();
            LorrazoStreamConfig.VideoLayer[] layers = new LorrazoStreamConfig.VideoLayer[layerCount];
            builder.layers.toArray(layers);
            // A layer bitrate of -1 means unspecified, so the total cannot be derived from the layers
            boolean hasUnspecifiedBitrate = false;
            int totalBitrate = 0;
            for (int i = 0; i < layerCount; i++) {
                int layerBitrate = layers[i].bitrate;
                if (layerBitrate == -1) {
                    hasUnspecifiedBitrate = true;
                }
                totalBitrate += layerBitrate;
            }
            // Example: layers at 400 and 800 give maxBitrate 1200, while a single layer at -1
            // leaves the builder's existing maxBitrate in place.
            builder.maxBitrate = hasUnspecifiedBitrate ? builder.maxBitrate : totalBitrate;
            // The layer type defaults to BIG when the builder has none.
            if (builder.layerType == null) {
                builder.layerType = LorrazoStreamConfig.LayerType.BIG;
            }
            LogUtil.d("LorrazoStreamConfig", builder.toString());
            LorrazoStreamConfig config = new LorrazoStreamConfig(builder.streamId, builder.videoEnabled, builder.audioEnabled,
                    true, true, builder.audioCodec, builder.videoCodec, builder.frameRate, builder.audioBitrate,
                    builder.maxBitrate, layers, layerCount, builder.layerType, builder.enableCapture,
                    builder.enableStats, false, LorrazoStreamConfig.ContentMode.NONE, "", builder.audioOptions,
                    builder.degradation, null);
            LorrazoStreamImp stream = new LorrazoStreamImp(config);
            synchronized (stream.state.lock) {
            }
            // Wiring order matters: the native video source and the capture texture helper on the
            // root EGL context must exist before the capturer is initialized, since it receives
            // the helper and the source's capturer observer.
            stream.checkNotReleased();
            stream.videoCapturer = capturer;
            long nativeVideoSource = LorrazoStreamImp.nativeCreateVideoSource(false);
            stream.videoSource = new VideoSource(nativeVideoSource);
            stream.surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", LorrazoClient.getRootEglBase().getEglBaseContext());
            stream.videoSource.setVideoProcessor(stream.processorChain);
            stream.logoProcessor = new VideoLogoProcessor(nativeVideoSource);
            stream.beautyProcessor = new BeautyProcessor(stream.surfaceTextureHelper.getHandler());
            BeautySettings beautySettings = LorrazoClient.getBeautySettings();
            // The beauty processor listens to the global BeautySettings, so settings changes reach
            // this stream.
            beautySettings.listeners.add(stream.beautyProcessor);
            ProcessorChain processorChain = stream.processorChain;
            VideoLogoProcessor logoProcessor = stream.logoProcessor;
            // The logo processor is added to the chain before the beauty processor.
            processorChain.processors.add(logoProcessor);
            ProcessorChain processorChain2 = stream.processorChain;
            BeautyProcessor beautyProcessor = stream.beautyProcessor;
            processorChain2.processors.add(beautyProcessor);
            capturer.initialize(stream.surfaceTextureHelper, ContextUtils.getApplicationContext(), stream.videoSource.getCapturerObserver());
            stream.nativeSetVideoSource(nativeVideoSource);
            stream.supportedSizes = supportedSizes;
            RemoteStream current = localStream;
            current.stream = stream;
            // A canvas already bound to localStream is attached as a sink here, so its preview
            // receives frames without another attach call.
            BRTCCanvas canvas = current.canvas;
            if (canvas != null) {
                stream.addVideoSink((VideoSink) canvas.view);
            }
            // The local user's StreamState is replaced with a fresh one for the new stream.
            streamStates.put(sdkConfig.value, new StreamState());
            LogUtil.d("BoomRTC", "addSink(): ");
            AudioSink sink = new AudioSink() {
                @Override
                public void onData(ByteBuffer data, int bitsPerSample, int sampleRate, int numberOfChannels, int numberOfFrames) {
                }
            };
            stream.checkNotReleased();
            LogUtil.d("LorrazoStream", "addSink(): [sink] " + stream + "  " + stream.streamId + "  " + stream.audioSinks.size());
            // A sink is registered at most once. For a local stream it is handed to the shared
            // AudioDataPipe on that pipe's handler and stored with handle 0; for a remote stream
            // the native handle from nativeAddAudioSink is stored.
            synchronized (stream.audioSinkLock) {
                if (!stream.audioSinks.containsKey(sink)) {
                    if (stream.isLocal) {
                        AudioDataPipe pipe = WebRtcConfig.audioDataPipe;
                        pipe.handler.post(new AddSinkTask(pipe, sink));
                        stream.audioSinks.put(sink, 0L);
                    } else {
                        stream.audioSinks.put(sink, stream.nativeAddAudioSink(sink));
                    }
                }
            }
        }
    }

    /**
     * Returns the capturer for the local stream: the screen capturer while screen sharing,
     * otherwise a camera capturer cached after its first creation. On creation it uses Camera2
     * when supported, takes the first device matching cameraFacing or falls back to device 0, and
     * refreshes captureFormats and supportedSizes from that device. With no camera it reports
     * error -1 and returns null, which createLocalStream treats as nothing to build.
     */
    public final VideoCapturer createCameraCapturer() {
        if (this.screenCapture.screenSharing) {
            return this.screenCapturer;
        } else {
            if (this.cameraCapturer == null) {
                if (this.cameraEnumerator == null) {
                    if (Camera2Enumerator.isSupported(this.context)) {
                        this.cameraEnumerator = new Camera2Enumerator(this.context);
                        LogUtil.d("BoomRTC", "Use Camera2 API.");
                    } else {
                        this.cameraEnumerator = new Camera1Enumerator(true);
                        LogUtil.d("BoomRTC", "Does not support Camera2 API, use Camera1 instead");
                    }
                }

                CameraEnumerator enumerator = this.cameraEnumerator;
                CameraVideoCapturer capturer;
                if (enumerator != null && enumerator.getDeviceNames().length != 0) {
                    String[] deviceNames = enumerator.getDeviceNames();

                    String deviceName = null;
                    for (int i = 0; i < deviceNames.length; ++i) {
                        String candidate = deviceNames[i];
                        CameraFacing facing = this.cameraFacing;
                        // FRONT matches the first front-facing device and BACK the first
                        // back-facing one; any other facing matches nothing and falls back to
                        // device 0.
                        if (facing == CameraFacing.FRONT ? enumerator.isFrontFacing(candidate)
                                : facing == CameraFacing.BACK && enumerator.isBackFacing(candidate)) {
                            deviceName = candidate;
                            break;
                        }
                    }

                    if (deviceName == null) {
                        LogUtil.w("BoomRTC", "Not found camera device name by facing(" + this.cameraFacing.label + "), use the first one");
                        deviceName = deviceNames[0];
                    } else {
                        LogUtil.i("BoomRTC", "Select camera (" + deviceName + "), facing: " + this.cameraFacing.label);
                    }

                    capturer = enumerator.createCapturer(deviceName, new CameraListener(this));
                    // captureFormats and supportedSizes are cleared and refilled here.
                    this.captureFormats.clear();
                    this.supportedSizes.clear();
                    for (CameraEnumerationAndroid.CaptureFormat format : enumerator.getSupportedFormats(deviceName)) {
                        this.captureFormats.add(format);
                    }

                    // Duplicates are removed before sorting, so the sort works on unique sizes.
                    removeDuplicateFormats();

                    // Sort the formats by ascending pixel count
                    for (int n = 0; n < this.captureFormats.size(); ++n) {
                        for (int a = n + 1; a < this.captureFormats.size(); ++a) {
                            // Example: 1280x720, 640x480 and 320x240 end up as 320x240, 640x480
                            // and 1280x720.
                            if ((this.captureFormats.get(n)).width * (this.captureFormats.get(n)).height > (this.captureFormats.get(a)).width * (this.captureFormats.get(a)).height) {
                                CameraEnumerationAndroid.CaptureFormat cap = this.captureFormats.get(n);
                                this.captureFormats.set(n, this.captureFormats.get(a));
                                this.captureFormats.set(a, cap);
                            }
                        }
                    }

                    // supportedSizes is filled in the sorted order, so it also ascends by pixel
                    // count.
                    if (this.captureFormats != null && this.captureFormats.size() > 0) {
                        for (int n = 0; n < this.captureFormats.size(); ++n) {
                            Size frameSize = new Size((this.captureFormats.get(n)).width, (this.captureFormats.get(n)).height);
                            LogUtil.i("BoomRTC", "Camera size: [" + frameSize.width + "x" + frameSize.height + ", fps range: [" + (this.captureFormats.get(n)).framerate.min + "~" + (this.captureFormats.get(n)).framerate.max + "]");
                            this.supportedSizes.add(frameSize);
                        }
                    }
                } else {
                    LogUtil.e("BoomRTC", "Not found any camera device");
                    capturer = null;
                }

                // The result is cached before the null check, so a failed lookup leaves
                // cameraCapturer null and the next call searches the devices again with the cached
                // enumerator.
                this.cameraCapturer = capturer;
                if (capturer == null) {
                    this.reportError(-1);
                    return null;
                }
            }

            return this.cameraCapturer;
        }
    }

    /**
     * Releases the native stream of localStream and clears the reference while keeping the
     * wrapper. A failed release is logged and the reference is still cleared, so the next
     * createLocalStream builds a new stream.
     */
    public final void releaseLocalStream() {
        RemoteStream local = localStream;
        if (local == null) {
            Log.e("BoomRTC", "Failed to release local stream because base stream object is null.");
            return;
        }
        LorrazoStream stream = local.stream;
        if (stream != null) {
            try {
                stream.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            localStream.stream = null;
        }
    }

    /**
     * Writes whichever of muteVideo and muteAudio is non-null into the stream's muteState and
     * leaves the other field unchanged; a null stream is logged and ignored.
     */
    public final void updateStreamState(RemoteStream boomStream, Boolean enable, Boolean sub, Boolean muteVideo, Boolean muteAudio) {
        if (boomStream == null) {
            LogUtil.w("BoomRTC", "BoomRTC.updateStreamState(): boomStream is null");
            return;
        }
        StreamMuteState muteState = boomStream.muteState;
        if (muteVideo != null) {
            muteState.videoMuted = muteVideo;
        }
        if (muteAudio != null) {
            muteState.audioMuted = muteAudio;
        }
    }

    @Override
    public void setRtcListener(RtcListener rtcListener) {
        MainThreadEventProxy proxy = listener = new MainThreadEventProxy(mainHandler, rtcListener);
        BRTCScreenCapture capture = screenCapture;
        if (capture != null) {
            capture.listener = proxy;
        }
    }

    @Override
    public void setExtParams(String params) {
        if (params != null && !params.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject value = jsonObject.getJSONObject(key);
                    LogUtil.d("BoomRTC", "extParams, (" + key + ")=(" + value.toString() + ")");

                    if (key.compareToIgnoreCase("brtc.audio.params") == 0) {
                        if (audioConfig == null) {
                            audioConfig = new AudioConfig();
                        }
                        if (value.has("aec")) {
                            audioConfig.echoCancel = value.getBoolean("aec");
                        }
                        if (value.has("ns")) {
                            audioConfig.noiseSuppression = value.getBoolean("ns");
                        }
                        if (value.has("highpass_filter")) {
                            audioConfig.highPassFilter = value.getBoolean("highpass_filter");
                        }
                        LogUtil.i("BoomRTC", "Set extra audio params, current config: " + audioConfig.toString());
                    }

                    if (key.compareToIgnoreCase("brtc.field.trials") == 0) {
                        Iterator<String> fieldKeys = value.keys();
                        while (fieldKeys.hasNext()) {
                            String fieldKey = fieldKeys.next();
                            if (value.has(fieldKey)) {
                                String fieldValue = value.getString(fieldKey);
                                LogUtil.i("BoomRTC", "Add field trial: " + fieldKey + ", value:" + fieldValue);
                                // Key and value are joined with no separator. For example, key
                                // "Lorrazo-X/" and value "Enabled/" give "Lorrazo-X/Enabled/". They
                                // take effect only if native initialization has not run yet.
                                String fieldTrial = fieldKey + fieldValue;
                                WebRtcConfig.fieldTrials.add(fieldTrial);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void leaveRoom() {
        UserOfflineReason reason = UserOfflineReason.BRtcUserOfflineReasonQuit;
        LogUtil.d("BoomRTC", "leaveRoom: ");
        workerHandler.post(new LeaveRoomTask(this, reason));
    }

    @Override
    public void setVideoEncoderMirror(VideoMirrorMode mode) {
        RemoteStream local = localStream;
        if (local != null) {
            LorrazoStream stream = local.stream;
            if (stream != null) {
                VideoSource.EncMirrorMode mirrorMode = VideoSource.EncMirrorMode.NO_MIRROR;
                if (mode == VideoMirrorMode.BRTCVideoMirrorHorizontal) {
                    mirrorMode = VideoSource.EncMirrorMode.HORIZON_MIRROR;
                } else if (mode == VideoMirrorMode.BRTCVideoMirrorVertical) {
                    mirrorMode = VideoSource.EncMirrorMode.VERTICAL_MIRROR;
                } else if (mode == VideoMirrorMode.BRTCVideoMirrorHorizontalVertical) {
                    mirrorMode = VideoSource.EncMirrorMode.HORIZON_VERTICAL_MIRROR;
                }
                VideoSource videoSource = ((LorrazoStreamImp) stream).videoSource;
                if (videoSource != null) {
                    videoSource.setEncMirrorMode(mirrorMode);
                }
            }
        }
    }

    @Override
    public void enableLocalAudio(boolean enable) {
        LogUtil.d("BoomRTC", "enableLocalAudio: " + enable);

        String name = String.valueOf(this.sdkConfig.value);
        t_2 params = new t_2();
        params.s("stream", name);
        sendEvent(enable ? "audioEnable" : "audioDisable", params, System.currentTimeMillis(), System.currentTimeMillis(), 1);
    }

    /**
     * Sets defaults: both local tracks start muted, front camera, the Clear QoS preference and an
     * empty AudioConfig. extParams is applied last, so its field trials are queued before create()
     * runs native init. On API 26 and above the CPU sampling timer starts here, before any room is
     * joined.
     */
    public BoomRtcEngine(JoinParams joinParams) {
        super(joinParams, "BBRTC");
        this.streamsLock = new Object();
        this.audioConfig = new AudioConfig();
        this.statsLock = new Object();
        this.allRemoteVideoMuted = false;
        this.allRemoteAudioMuted = false;
        this.qosPreference = VideoQosPreference.BRTCVideoQosPreferenceClear;
        this.logLevel = LogLevel.BRTCLogLevelNone;
        this.lastStatsTime = 0L;
        this.statsRunnable = new Runnable() {
            @Override
            public void run() {
                reportStatistics(BoomRtcEngine.this);
            }
        };
        this.remoteVideoMuteState = new HashMap<Integer, Boolean>();
        this.remoteAudioMuteState = new HashMap<Integer, Boolean>();
        this.subscribedVideoState = new HashMap<Integer, Boolean>();
        this.subscribedAudioState = new HashMap<Integer, Boolean>();
        // Because both tracks start muted, the first unmute of either track sends publish.
        this.localVideoMuted = true;
        this.localAudioMuted = true;
        this.cameraFacing = CameraFacing.FRONT;
        this.captureFormats = new Vector<CameraEnumerationAndroid.CaptureFormat>();
        this.supportedSizes = new ArrayList<Size>();
        this.clientObserver = new LorrazoClientObserver() {
        };
        this.streamObserver = new LorrazoStreamObserver() {
        };
        // Records the new facing when a switch completes, so a capturer created later picks the
        // same side.
        this.cameraSwitchHandler = new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean front) {
                cameraFacing = (front ? CameraFacing.FRONT : CameraFacing.BACK);
            }

            @Override
            public void onCameraSwitchError(String errorDescription) {
                LogUtil.e("BoomRTC", "Camera switch error: " + errorDescription);
            }
        };
        this.remoteStreams = new ConcurrentHashMap<>();
        this.streamStates = new ConcurrentHashMap<>();
        this.statistics = new RtcStatistics();
        this.statistics.localArray = new ArrayList<>();
        this.statistics.remoteArray = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 26) {
            if (this.cpuTimer == null) {
                this.cpuTimer = new Timer();
            }
            // Samples the CPU usage of this process and of the whole device from "top" every 2 s
            this.cpuTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Process process = null;
                    try {
                        process = Runtime.getRuntime().exec("top -n 1");
                        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                        float totalCpu = 0.0F;
                        int processUsage = 0;
                        int cpuIndex = -1;
                        while (true) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            if (!TextUtils.isEmpty(line)) {
                                // A line where findCpuIndex finds the CPU column sets cpuIndex;
                                // rows before that header are skipped.
                                int index = CpuMemoryMonitor.findCpuIndex(line);
                                if (index != -1) {
                                    Thread.sleep(1L);
                                    cpuIndex = index;
                                    continue;
                                }
                                if (cpuIndex != -1) {
                                    String[] columns = line.split("\\s+");
                                    if (columns.length > cpuIndex) {
                                        String cpu = columns[cpuIndex];
                                        // Values such as "12.5%" lose the percent sign before
                                        // parsing.
                                        if (cpu.endsWith("%")) {
                                            cpu = cpu.substring(0, cpu.lastIndexOf("%"));
                                        }
                                        // The first row whose first column equals this process's
                                        // pid is divided by the core count and queued as the app's
                                        // usage. Example: 40 on 8 cores gives 5.
                                        if (line.trim().split("\\s+")[0].equals(String.valueOf(android.os.Process.myPid())) && processUsage == 0) {
                                            processUsage = Math.round(Float.parseFloat(cpu)
                                                    / Runtime.getRuntime().availableProcessors());
                                            CpuMemoryMonitor.cpuUsageQueue.offer(processUsage);
                                        }
                                        float rate;
                                        try {
                                            rate = Float.parseFloat(cpu);
                                        } catch (NumberFormatException e) {
                                            rate = 0.0F;
                                        }
                                        // A row whose CPU value does not parse adds 0 to the
                                        // total.
                                        totalCpu += rate;
                                        continue;
                                    }
                                }
                            }
                            Thread.sleep(1L);
                        }
                        // The total of all rows is divided by the core count. Example: a total of
                        // 160 on 8 cores queues 20.
                        int totalUsage = Math.round(totalCpu / Runtime.getRuntime().availableProcessors());
                        CpuMemoryMonitor.pendingQueue.offer(totalUsage);
                    } catch (IOException | InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        // The top process is destroyed even when reading fails, so no child
                        // process is left running between samples.
                        if (process != null) {
                            process.destroy();
                        }
                    }
                }
            }, 0L, 2000L);
        }
        setExtParams(joinParams.extParams);
    }

    /**
     * Builds the event JSON with the current roomId and passes it to client.reportEvent, so it
     * needs client to be set.
     */
    public final void sendEvent(String eventName, t_2 params, long startTime, long endTime, int count) {
        this.client.reportEvent(buildEventJson(eventName, params, this.roomId, null, startTime, endTime, count));
    }

    /**
     * Removes each format whose size matches an earlier one in either orientation, so 640x480 and
     * 480x640 count as one size and the first is kept. After each removal it recurses and rescans
     * the list from the start.
     */
    public final void removeDuplicateFormats() {
        for (int i = 0; i < this.captureFormats.size(); ++i) {
            for (int j = i + 1; j < this.captureFormats.size(); ++j) {
                if (this.captureFormats.get(i).width == this.captureFormats.get(j).width && this.captureFormats.get(i).height == this.captureFormats.get(j).height || this.captureFormats.get(i).width == this.captureFormats.get(j).height && this.captureFormats.get(i).height == this.captureFormats.get(j).width) {
                    this.captureFormats.remove(j);
                    this.removeDuplicateFormats();
                }
            }
        }
    }

    /**
     * Delivers the error through the listener proxy and drops it when no listener is set.
     */
    public final void reportError(int errorCode) {
        MainThreadEventProxy proxy = this.listener;
        if (proxy != null) {
            proxy.onError(errorCode);
        }
    }

    @Override
    public void muteRemoteAudioStream(final int key, final boolean mute) {
        LogUtil.d("BoomRTC", "muteRemoteAudioStream: uid-" + key + ", mute-" + mute);
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                RemoteStream remoteStream = findStream(BoomRtcEngine.this, key);
                if (remoteStream == null) {
                    return;
                }
                boolean audioMute = allRemoteAudioMuted ? true : mute;
                BoomRtcEngine.setRemoteAudioMute(BoomRtcEngine.this, remoteStream, audioMute);
                if (remoteStream.published) {
                    // onFirstRemoteAudioFrame fires on every call for a published stream, whether
                    // muting or unmuting.
                    listener.onFirstRemoteAudioFrame(parseUserId(remoteStream.muteState.name));
                }
                boolean videoMute = BoomRtcEngine.this.remoteVideoMuteState.containsKey(key) ? BoomRtcEngine.this.remoteVideoMuteState.get(key).booleanValue() : true;
                BoomRtcEngine.this.remoteAudioMuteState.put(key, mute);
                // A repeat of the mute value already sent returns here. Comparing the Boolean
                // objects with == works because autoboxing yields Boolean.TRUE or Boolean.FALSE.
                if (BoomRtcEngine.this.subscribedAudioState.containsKey(key) && BoomRtcEngine.this.remoteAudioMuteState.containsKey(key) && BoomRtcEngine.this.subscribedAudioState.get(key) == BoomRtcEngine.this.remoteAudioMuteState.get(key)) {
                    return;
                }
                t_2 subParams = buildSubParams(!mute, !videoMute, String.valueOf(key));
                t_2 streamParams = buildUnsubscribeParams(String.valueOf(key));
                // The event is chosen by audioMute, which includes the mute-all override, while
                // the maps store the caller's own argument.
                sendEvent(audioMute ? "unsubscribe" : "subscribe", audioMute ? streamParams : subParams, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                BoomRtcEngine.this.subscribedAudioState.put(key, mute);
            }
        });
    }

    @Override
    public void setRemoteVideoStreamType(final int streamId, final VideoStreamType type) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                RemoteStream remoteStream = findStream(BoomRtcEngine.this, streamId);
                if (remoteStream == null) {
                    return;
                }
                try {
                    LorrazoStream stream = remoteStream.stream;
                    if (stream == null) {
                        return;
                    }
                    LorrazoStreamImp streamImp = (LorrazoStreamImp) stream;
                    streamImp.checkNotReleased();
                    int layerCount = streamImp.nativeGetConfig().videoLayerCount;
                    if (layerCount > 1) {
                        int layerIndex = type != VideoStreamType.BRTCVideoStreamTypeBig ? 0 : 1;
                        LorrazoStreamImp toggleStream = (LorrazoStreamImp) stream;
                        toggleStream.checkNotReleased();
                        toggleStream.nativeToggleVideoStream(layerIndex);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setAudioConfig(AudioConfig config) {

        class ConfigTask implements Runnable {
            final BoomRtcEngine engine;
            final AudioConfig config;

            @Override
            public void run() {
                engine.audioConfig = config;
                if (engine.audioConfig != null) {
                    LogUtil.i("BoomRTC", "Set audio encoder config: " + engine.audioConfig.toString());
                }
            }

            public ConfigTask(BoomRtcEngine engine, AudioConfig config) {
                this.engine = engine;
                this.config = config;
            }
        }
        this.workerHandler.post(new ConfigTask(this, config));
    }

    @Override
    public void setRemoteView(int uid, BRTCCanvas canvas) {
        if (!(canvas instanceof RenderCanvas)) {
            reportError(-1);
            return;
        }
        this.mainHandler.post(new CanvasBindTask(this, canvas, uid));
    }

    @Override
    public void setRemoteRenderMode(final int streamId, final VideoRenderMode mode) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                RemoteStream remoteStream = findStream(BoomRtcEngine.this, streamId);
                if (remoteStream == null) {
                    return;
                }
                remoteStream.renderModeSet = true;
                remoteStream.renderMode = mode;
            }
        });
    }

    @Override
    public void muteLocalVideoStream(final boolean mute) {
        LogUtil.d("BoomRTC", "muteLocalVideoStream: " + mute);
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mute) {
                    if (hasFlag(1) ? !hasFlag(4) : false) {
                        notifyError(BoomRtcEngine.this, 5001);
                        return;
                    }
                }
                RemoteStream local = localStream;
                if (local == null) {
                    return;
                }
                setStreamMute(BoomRtcEngine.this, local.muteState, false, mute);

                LorrazoStream stream = localStream.stream;
                if (stream != null) {
                    try {
                        boolean enable = !mute;
                        LorrazoStreamImp streamImp = (LorrazoStreamImp) stream;
                        streamImp.checkNotReleased();
                        if (enable) {
                            streamImp.startVideo();
                        } else {
                            streamImp.stopVideo();
                        }
                        streamImp.nativeEnableVideo(enable);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
                // onSendFirstLocalVideoFrame fires on every call once the local stream is
                // published.
                if (localStream.published) {
                    listener.onSendFirstLocalVideoFrame(sdkConfig.value);
                }
                if (audioConfig == null) {
                    audioConfig = new AudioConfig();
                }
                t_2 params;
                // An unmute reports the profile's size, frame rate, bitrate and H264, or zeros and
                // an empty codec name when there is no profile; a mute reports the unpublish
                // parameters.
                if (!mute) {
                    VideoConfig profile = videoProfile;
                    int videoWidth = profile != null ? profile.resolution.width : 0;
                    int videoHeight = profile != null ? profile.resolution.height : 0;
                    int videoFps = profile != null ? profile.frameRate : 0;
                    int videoBitrate = profile != null ? profile.bitrate : 0;
                    String codec = profile != null ? VideoConfig.VideoCodec.H264.name() : "";
                    String sdkConfigId = String.valueOf(sdkConfig.value);
                    boolean audioEnabled = !localAudioMuted;
                    boolean videoEnabled = !mute;
                    params = buildVideoParams(sdkConfigId, audioEnabled, videoEnabled, audioEnabled, videoEnabled, videoWidth, videoHeight, videoFps, videoBitrate, codec, 32, AudioConfig.Codec.OPUS.name());
                } else {
                    params = buildUnpublishParams(String.valueOf(sdkConfig.value));
                }
                if (!isPublished && !mute) {
                    sendEvent("publish", params, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    isPublished = true;
                }
                if (isPublished && mute && localAudioMuted) {
                    sendEvent("unpublish", params, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    isPublished = false;
                }
                localVideoMuted = mute;
            }
        });
    }

    @Override
    public void setLogLevel(LogLevel level) {
        this.logLevel = level;
    }

    @Override
    public void setVideoConfig(VideoConfig profile) {

        class ConfigTask implements Runnable {
            final BoomRtcEngine engine;
            final VideoConfig profile;

            @Override
            public void run() {
                engine.videoProfile = profile;
                engine.screenVideoProfile = profile;
                VideoConfig.Resolution resolution = profile.resolution;
                engine.sendEvent("setVideoProfile", engine.buildSize(resolution.width, resolution.height), System.currentTimeMillis(), System.currentTimeMillis(), 1);
            }

            public ConfigTask(BoomRtcEngine engine, VideoConfig profile) {
                this.engine = engine;
                this.profile = profile;
            }
        }
        this.workerHandler.post(new ConfigTask(this, profile));
    }

    @Override
    public void stopLocalPreview() {

        class LocalPreviewTask implements Runnable {
            public final BoomRtcEngine engine;

            @Override
            public void run() {
                try {
                    RemoteStream local = engine.localStream;
                    if (local == null) {
                        return;
                    }
                    LorrazoStream stream = local.stream;
                    if (stream != null) {
                        stream.stopVideo();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                engine.localStream.attach(null, null);
                VideoCapturer capturer = engine.cameraCapturer;
                if (capturer != null) {
                    try {
                        // cameraCapturer is cleared only when stopCapture succeeds; after an
                        // exception the old capturer stays cached.
                        capturer.stopCapture();
                        engine.cameraCapturer = null;
                    } catch (Exception e) {
                    }
                }
                engine.cameraEnumerator = null;

                String name = String.valueOf(engine.sdkConfig.value);
                t_2 params = new t_2();
                params.s("stream", name);
                engine.sendEvent("videoDisable", params, System.currentTimeMillis(), System.currentTimeMillis(), 1);
            }

            public LocalPreviewTask(BoomRtcEngine engine) {
                this.engine = engine;
            }
        }
        workerHandler.post(new LocalPreviewTask(this));
    }

    @Override
    public void muteRemoteVideoStream(final int key, final boolean mute) {
        LogUtil.d("BoomRTC", "muteRemoteVideoStream: uid-" + key + ", mute-" + mute);
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                RemoteStream remoteStream = findStream(BoomRtcEngine.this, key);
                if (remoteStream == null) {
                    LogUtil.w("BoomRTC", "Not found stream info by id(" + key + "), cannot set video mute state");
                    return;
                }
                boolean videoMute = allRemoteVideoMuted ? true : mute;
                BoomRtcEngine.setRemoteVideoMute(BoomRtcEngine.this, remoteStream, videoMute);
                boolean audioMute = BoomRtcEngine.this.remoteAudioMuteState.containsKey(key) ? BoomRtcEngine.this.remoteAudioMuteState.get(key).booleanValue() : true;
                BoomRtcEngine.this.remoteVideoMuteState.put(key, mute);
                if (BoomRtcEngine.this.subscribedVideoState.containsKey(key) && BoomRtcEngine.this.remoteVideoMuteState.containsKey(key) && BoomRtcEngine.this.subscribedVideoState.get(key) == BoomRtcEngine.this.remoteVideoMuteState.get(key)) {
                    return;
                }
                // The subscribe event carries the user's last audio mute, which counts as muted
                // when unknown.
                t_2 subParams = buildSubParams(!audioMute, !mute, String.valueOf(key));
                t_2 streamParams = buildUnsubscribeParams(String.valueOf(key));
                sendEvent(videoMute ? "unsubscribe" : "subscribe", videoMute ? streamParams : subParams, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                BoomRtcEngine.this.subscribedVideoState.put(key, mute);
            }
        });
    }

    @Override
    public void joinRoom(EnterRoomParams params) {
        LogUtil.d("BoomRTC", "joinRoom: ");

        class JoinTask implements Runnable {
            final BoomRtcEngine engine;
            final JoinParams joinParams;

            @Override
            public void run() {
                engine.remoteStreams.clear();
                SdkConfig user = joinParams.sdkConfig;
                engine.sdkConfig = user;
                String roomId = engine.roomId = joinParams.roomId;
                engine.context = joinParams.context;
                if (user == null) {
                    MainThreadEventProxy proxy = engine.listener;
                    if (proxy != null) {
                        proxy.onError(3005);
                    }
                    return;
                }
                if (joinParams.token == null) {
                    MainThreadEventProxy proxy = engine.listener;
                    if (proxy != null) {
                        proxy.onError(3002);
                    }
                    return;
                }
                String streamKey = String.valueOf(user.value);
                t_2 deviceInfo = new t_2();
                deviceInfo.s("platform", "Android");
                deviceInfo.s("device", Build.MANUFACTURER + Build.MODEL);
                deviceInfo.s("network", engine.getNetworkType());
                deviceInfo.s("role", "anchor");
                String extParams = new e.n.b.k().j(deviceInfo);
                JoinConfig config = new JoinConfig(roomId, streamKey,
                        "Android", "", null, null, null, "0.3.3",
                        null, extParams, null,
                        joinParams.roomMode, joinParams.userRole,
                        0, 0,
                        joinParams.maxRetries, joinParams.retryInterval, joinParams.timeoutMs,
                        joinParams.customData, null);

                engine.client.join(config, joinParams.token);
                // localStream exists only from here, so local mute calls queued earlier return
                // before doing anything.
                engine.localStream = new RemoteStream(String.valueOf(engine.sdkConfig.value));
                engine.streamStates.put(engine.sdkConfig.value, new StreamState());
                reportStatistics(engine);
            }

            public JoinTask(BoomRtcEngine engine, JoinParams joinParams) {
                this.engine = engine;
                this.joinParams = joinParams;
            }
        }
        this.workerHandler.post(new JoinTask(this, (JoinParams) params));
    }

    @Override
    public void setLocalViewMirror(VideoMirrorMode mode) {
        BRTCCanvas canvas = this.localCanvas;
        if (canvas != null) {
            boolean xMirror = true;
            boolean yMirror = false;
            if (mode != VideoMirrorMode.BRTCVideoMirrorHorizontal) {
                if (mode == VideoMirrorMode.BRTCVideoMirrorVertical) {
                    yMirror = true;
                    xMirror = false;
                } else if (mode == VideoMirrorMode.BRTCVideoMirrorHorizontalVertical) {
                    yMirror = true;
                } else {
                    xMirror = false;
                }
            }
            canvas.setMirror(xMirror, yMirror);
        }
    }

    @Override
    public void muteAllRemoteAudioStreams(final boolean mute) {
        LogUtil.d("BoomRTC", "muteAllRemoteAudioStreams: " + mute);
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                allRemoteAudioMuted = mute;
                for (Map.Entry<Integer, RemoteStream> entry : remoteStreams.entrySet()) {
                    BoomRtcEngine.setRemoteAudioMute(BoomRtcEngine.this, entry.getValue(), mute);
                    String userId = entry.getValue().muteState.name;
                    int uid = Integer.parseInt(userId);
                    boolean videoMute = remoteVideoMuteState.containsKey(uid) ? remoteVideoMuteState.get(uid).booleanValue() : true;
                    t_2 subParams = buildSubParams(true, !videoMute, userId);
                    t_2 streamParams = buildUnsubscribeParams(userId);
                    String eventName = mute ? "unsubscribe" : "subscribe";
                    t_2 params = mute ? streamParams : subParams;
                    sendEvent(eventName, params, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    // A per-user mute is stored only when none exists, so earlier individual
                    // requests keep their values.
                    if (!remoteAudioMuteState.containsKey(uid)) {
                        remoteAudioMuteState.put(uid, mute);
                    }
                }
            }
        });
    }

    @Override
    public void setLocalView(BRTCCanvas canvas) {
        if (!(canvas instanceof RenderCanvas)) {
            reportError(-1);
            return;
        }
        this.localCanvas = canvas;
        this.mainHandler.post(new CanvasAttachTask(this, canvas));
    }

    @Override
    public void muteAllRemoteVideoStreams(final boolean mute) {
        LogUtil.d("BoomRTC", "muteAllRemoteVideoStreams: " + mute);
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                allRemoteVideoMuted = mute;
                for (Map.Entry<Integer, RemoteStream> entry : remoteStreams.entrySet()) {
                    BoomRtcEngine.setRemoteVideoMute(BoomRtcEngine.this, entry.getValue(), mute);
                    String userId = entry.getValue().muteState.name;
                    t_2 subParams = buildSubParams(false, true, userId);
                    t_2 params = buildUnsubscribeParams(userId);
                    String eventName = mute ? "unsubscribe" : "subscribe";
                    t_2 targetParams = mute ? params : subParams;
                    sendEvent(eventName, targetParams, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                }
            }
        });
    }

    @Override
    public void switchCamera() {
        CameraVideoCapturer capturer = this.cameraCapturer;
        if (capturer != null) {
            capturer.switchCamera(this.cameraSwitchHandler);
        }
    }

    @Override
    public void muteLocalAudioStream(final boolean mute) {
        LogUtil.d("BoomRTC", "muteLocalAudioStream: " + mute);
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                VideoConfig.VideoCodec videoCodec = VideoConfig.VideoCodec.H264;
                if (!mute) {
                    if (hasFlag(1) ? !hasFlag(2) : false) {
                        notifyError(BoomRtcEngine.this, 5002);
                        return;
                    }
                }
                RemoteStream local = localStream;
                if (local == null) {
                    return;
                }
                setStreamMute(BoomRtcEngine.this, local.muteState, true, mute);
                LorrazoStream stream = localStream.stream;
                if (stream != null) {
                    try {
                        boolean enable = !mute;
                        LorrazoStreamImp streamImp = (LorrazoStreamImp) stream;
                        streamImp.checkNotReleased();
                        streamImp.nativeEnableAudio(enable);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
                if (localStream.published) {
                    listener.onSendFirstLocalAudioFrame(sdkConfig.value);
                }
                if (audioConfig == null) {
                    audioConfig = new AudioConfig();
                }
                int videoWidth;
                int videoHeight;
                int videoFps;
                int videoBitrate;
                // With video unmuted and a profile set, the profile values are reported. Otherwise
                // the event reports 640x360 at 15 fps and 400.
                if (!localVideoMuted && videoProfile != null) {
                    VideoConfig profile = videoProfile;
                    VideoConfig.Resolution resolution = profile.resolution;
                    videoWidth = resolution.width;
                    videoHeight = resolution.height;
                    videoFps = profile.frameRate;
                    videoBitrate = profile.bitrate;
                } else {
                    videoFps = 15;
                    videoBitrate = 400;
                    videoWidth = 640;
                    videoHeight = 360;
                }
                String codec = videoCodec.name();
                String sdkConfigId = String.valueOf(BoomRtcEngine.this.sdkConfig.value);
                boolean enable = !mute;
                boolean videoEnabled = !localVideoMuted;
                t_2 videoParams = BoomRtcEngine.this.buildVideoParams(sdkConfigId, enable, videoEnabled, enable, videoEnabled, videoWidth, videoHeight, videoFps, videoBitrate, codec, 32, AudioConfig.Codec.OPUS.name());
                t_2 streamParams = BoomRtcEngine.this.buildUnpublishParams(String.valueOf(sdkConfig.value));
                if (!isPublished && !mute) {
                    sendEvent("publish", videoParams, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    isPublished = true;
                }
                if (isPublished && mute && localVideoMuted) {
                    sendEvent("unpublish", streamParams, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    isPublished = false;
                }
                BoomRtcEngine.this.localAudioMuted = mute;
            }
        });
    }

    @Override
    public void release() {

        class ShutdownTask implements Runnable {
            final BoomRtcEngine engine;

            @Override
            public void run() {
                LorrazoClient current = engine.client;
                if (current != null) {
                    LorrazoClient.destroyClient(current);
                    engine.client = null;
                }
                synchronized (LorrazoClient.class) {
                    if (LorrazoClient.initialized) {
                        while (!LorrazoClient.clients.isEmpty()) {
                            LorrazoClient.destroyClient(LorrazoClient.clients.get(0));
                        }
                        if (WebRtcConfig.injectedLoggable != null) {
                            WebRtcConfig.injectedLoggable = null;
                            Logging.deleteInjectedLoggable();
                            LorrazoClient.nativeDeleteLoggable();
                        }
                        WebRtcConfig.fieldTrials.clear();
                        // The globals are reset and initialized is set to false, so a later
                        // create() runs native initialization again.
                        WebRtcConfig.videoHwAcceleration = true;
                        LorrazoClient.nativeClose();
                        LorrazoClient.initialized = false;
                    }
                }
                engine.remoteStreams.clear();
                engine.remoteStreams = null;
                engine.listener = null;
                if (engine.screenThread != null) {
                    engine.screenThread.quitSafely();
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    engine.cpuTimer.cancel();
                    engine.cpuTimer.purge();
                    engine.cpuTimer = null;
                }
            }

            public ShutdownTask(BoomRtcEngine engine) {
                this.engine = engine;
            }
        }

        // Nothing is posted when there is no worker thread, and then the native shutdown does not
        // run.
        if (this.workerThread != null) {
            this.workerHandler.post(new ShutdownTask(this));
            this.workerHandler.removeCallbacks(this.statsRunnable);
        }

        super.release();
    }
}
