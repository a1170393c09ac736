/*
 * Wraps a native media engine behind the Player interface. Most setters turn into engine options
 * or direct engine calls. Engine callbacks enter through onEngineEvent and are reposted as
 * Messages to an EventHandler on the main looper, or the caller's looper, which updates size,
 * buffering and statistics fields and calls the listener fields. Once the prepared message
 * arrives, a Timer polls statistics and, when the engine duration is not positive, runs
 * buffer-tuning tasks each second; an optional 50 ms timer copies another PlayerCore's position
 * into this engine. reset and stop hand the old engine to a background "player_release" handler
 * for release and cache deletion, then resetState restores the fields, and reset also builds a
 * fresh engine.
 */
package com.netease.neliveplayer.player;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.netease.neliveplayer.AppContext;
import com.netease.neliveplayer.CodecCandidate;
import com.netease.neliveplayer.TrackMeta;
import com.netease.neliveplayer.core.NEBufferParams;
import com.netease.neliveplayer.core.NEMediaPlayerEngine;
import com.netease.neliveplayer.core.NEStatisticsInfo;
import com.netease.neliveplayer.filelog.LogUtil;
import com.netease.neliveplayer.filelog.facade.LogFacade;
import com.netease.neliveplayer.sdk.NEMediaDataSource;
import com.netease.neliveplayer.sdk.model.NEAudioTrackInfo;
import com.netease.neliveplayer.sdk.model.NEMediaInfo;
import com.netease.neliveplayer.sdk.model.NEMediaRealTimeInfo;
import com.netease.neliveplayer.util.AppInfo;
import com.netease.neliveplayer.thread.ThreadManager;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 播放器核心实现类。
 */
public class PlayerCore implements NEMediaPlayerEngine.EngineListener, Player {
    /**
     * Static, but initialize overwrites it with a per-instance hash suffix, so every instance logs
     * with the tag of the most recently constructed PlayerCore.
     */
    public static String TAG = "NEMediaPlayerCore";
    /**
     * Default loader: each stem goes to System.loadLibrary, which maps it to the platform file
     * name, so "nelpengine" becomes libnelpengine.so on Android.
     */
    public static final StringCallback LIBRARY_LOADER = new StringCallback() {
        @Override
        public void onValue(String stem) {
            System.loadLibrary(stem);
        }
    };
    /**
     * Read and written only inside the class-level lock in loadNativeLibs; it is set after all
     * three libraries load, so a loader that throws leaves it false and the next construction
     * retries.
     */
    public static volatile boolean librariesLoaded = false;
    /**
     * Default period, and first delay, of StatisticsTask in milliseconds; resetState restores
     * playbackIntervalMs to it.
     */
    private static final int STAT_INTERVAL_MS = 1000;
    /**
     * Option category number used for most player-level options; it is passed unchanged to
     * engine.setOption.
     */
    private static final int CATEGORY_DEFAULT = 4;

    /**
     * Runs engine events on a looper thread. It holds the player weakly, so queued messages do not
     * keep a discarded player alive. Messages are dropped when the player is gone, its engine is
     * null, or the engine's native handle is 0.
     */
    public static class EventHandler extends Handler {
        public final WeakReference<PlayerCore> playerRef;

        public EventHandler(PlayerCore player, Looper looper) {
            super(looper);
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            PlayerCore myPlayer = this.playerRef.get();
            if (myPlayer != null && myPlayer.engine != null && myPlayer.engine.getNativeMediaPlayer() != 0L) {
                // Captured once per message. resetState swaps in a new PlayerStats, so a message
                // handled after a reset writes into the new object.
                PlayerStats stats = myPlayer.playerStats;
                switch (msg.what) {
                    // Codes 0 and 99 are accepted and ignored.
                    case 0:
                    case 99:
                        return;
                    // Logged as an error. pause() stops both timers and the engine. If
                    // errorListener is absent or returns false, the completion path runs instead,
                    // so callers always get one of the two callbacks.
                    case 100:
                        LogFacade.info(TAG, "Error (" + msg.arg1 + "," + msg.arg2 + ")");
                        myPlayer.pause();
                        if (!myPlayer.handleErrorListener(msg.arg1, msg.arg2)) {
                            myPlayer.notifyCompletion();
                        }
                        return;
                    case 1:
                        LogFacade.info(PlayerCore.TAG, "MEDIA_PREPARED");
                        myPlayer.notifyPrepared();
                        // Statistics polling starts only here, after preparation, so
                        // StatisticsTask never queries an engine that has not prepared.
                        myPlayer.startPlaybackTimer();
                        return;
                    case 2:
                        LogFacade.info(PlayerCore.TAG, "MEDIA_PLAYBACK_COMPLETE");
                        myPlayer.stopPlaybackTimer();
                        myPlayer.notifyCompletion();
                        return;
                    // Buffered percent is arg1 relative to getSeekPosition (engine.getDuration).
                    // Example: arg1 30000 with duration 120000 gives round(3000000/120000) = 25. A
                    // duration of 0 gives 0, and values past 100 are clamped to 100.
                    case 3: {
                        long bufferPosition = msg.arg1;
                        if (bufferPosition < 0L) {
                            bufferPosition = 0L;
                        }
                        long duration = myPlayer.getSeekPosition();
                        long percent = 0L;
                        if (duration > 0L) {
                            percent = Math.round(bufferPosition * 100.0F / duration);
                        }
                        if (percent >= 100L) {
                            percent = 100L;
                        }
                        // Only changes are forwarded. lastBufferPercent starts at -1, so the first
                        // update after a reset always reaches the listener.
                        if (myPlayer.lastBufferPercent != percent) {
                            LogFacade.debug(PlayerCore.TAG, "MEDIA_BUFFERING_UPDATE percent:" + percent
                                    + " bufferPosition:" + bufferPosition + " duration:" + duration);
                            myPlayer.lastBufferPercent = percent;
                            myPlayer.notifyBufferingUpdate((int) percent);
                        }
                        return;
                    }
                    case 4:
                        LogFacade.info(PlayerCore.TAG, "MEDIA_SEEK_COMPLETE");
                        myPlayer.seeking = false;
                        myPlayer.notifySeekComplete();
                        return;
                    case 5:
                        LogFacade.info(PlayerCore.TAG, "MEDIA_SET_VIDEO_SIZE: w = " + msg.arg1 + " h = " + msg.arg2);
                        // Frame-drop level is chosen from pixel count only when the size changes,
                        // and the comparison runs before the fields are overwritten. Example:
                        // 1920x1080 = 2073600 > 1451520 gives 5; 1280x720 = 921600 > 737280 gives
                        // 3; 640x360 gives 1.
                        if (myPlayer.videoWidth != msg.arg1 || myPlayer.videoHeight != msg.arg2) {
                            int vp = msg.arg1 * msg.arg2;
                            myPlayer.setLongOption(CATEGORY_DEFAULT, "framedrop", vp > 1451520 ? 5L : (vp > 1280 * 576 ? 3L : 1L));
                        }

                        myPlayer.videoWidth = msg.arg1;
                        myPlayer.videoHeight = msg.arg2;
                        stats.videoWidth = msg.arg1;
                        stats.videoHeight = msg.arg2;
                        myPlayer.notifyVideoInfoChanged(myPlayer.videoWidth, myPlayer.videoHeight, myPlayer.videoSarNum, myPlayer.videoSarDen);
                        return;
                    case 6:
                        Log.i(PlayerCore.TAG, "buffering duration = " + msg.arg1);
                        // Locks the player because StatisticsTask replaces statisticsInfo under
                        // the same lock, so an added block duration cannot land on a snapshot that
                        // is being discarded.
                        synchronized (myPlayer) {
                            if (myPlayer.statisticsInfo != null) {
                                myPlayer.statisticsInfo.addBlockDuration(msg.arg1);
                            }
                        }

                        return;
                    case 200:
                        switch (msg.arg1) {
                            case 3:
                                LogFacade.info(PlayerCore.TAG, "NELP_FIRST_VIDEO_RENDERED");
                                myPlayer.notifyInfoHandled(msg.arg1, msg.arg2);
                                return;
                            case 10002:
                                LogFacade.info(PlayerCore.TAG, "NELP_FIRST_AUDIO_RENDERED");
                                myPlayer.notifyInfoHandled(msg.arg1, msg.arg2);
                                return;
                            // Buffering start is debounced. playbackReady goes false now, and the
                            // listener hears 701 only if, one second later, playback has not
                            // recovered and no start was already reported. extra is copied because
                            // the Message is recycled once handleMessage returns.
                            case 701:
                                LogFacade.info(PlayerCore.TAG, "MEDIA_INFO_BUFFERING_START");
                                myPlayer.playbackReady = false;
                                msg.arg1 = -1004;
                                final int extra = msg.arg2;
                                // 一秒后仍未恢复播放才通知开始缓冲
                                myPlayer.eventHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        PlayerCore mPlayer = EventHandler.this.playerRef.get();
                                        if (mPlayer != null && !mPlayer.playbackReady && !mPlayer.buffering) {
                                            mPlayer.notifyInfoHandled(701, extra);
                                            mPlayer.buffering = true;
                                        }

                                    }
                                }, 1000L);
                                return;
                            // Buffering end restores the cached mute flag and volume on the
                            // engine. 702 reaches the listener only if the matching 701 was
                            // reported, so stalls shorter than a second produce neither callback.
                            case 702:
                                LogFacade.info(PlayerCore.TAG, "MEDIA_INFO_BUFFERING_END");
                                myPlayer.playbackReady = true;
                                myPlayer.engine.setMute(myPlayer.muted);
                                myPlayer.engine.setVolume(myPlayer.playbackVolume);
                                if (myPlayer.buffering) {
                                    myPlayer.notifyInfoHandled(702, msg.arg2);
                                    myPlayer.buffering = false;
                                }
                                return;
                            default:
                                return;
                        }
                    // Subtitle show (802) and hide (803) go to videoStatusListener. String.valueOf
                    // turns a null obj into the text "null".
                    case 802:
                        LogFacade.info(PlayerCore.TAG, "OnSubtitleListener,onSubtitle:show,id->" + msg.arg1 + ",Subtitle->" + String.valueOf(msg.obj));
                        myPlayer.notifySubtitleChange(true, msg.arg1, String.valueOf(msg.obj));
                        return;
                    case 803:
                        LogFacade.info(PlayerCore.TAG, "OnSubtitleListener,onSubtitle:hidden,id->" + msg.arg1 + ",Subtitle->" + String.valueOf(msg.obj));
                        myPlayer.notifySubtitleChange(false, msg.arg1, String.valueOf(msg.obj));
                        return;
                    // arg1 == 1 marks hardware decoding in the stats. The listener receives the
                    // message code 1001 itself as the info code, with arg1 as extra.
                    case 1001:
                        stats.mediaCodecOn = msg.arg1 == 1;
                        LogFacade.info(PlayerCore.TAG, "mediaCodecOn = " + stats.mediaCodecOn);
                        myPlayer.notifyInfoHandled(msg.what, msg.arg1);
                        return;
                    // Stores the sample aspect ratio, then re-sends the full size so the listener
                    // always gets all four values together.
                    case 10001:
                        myPlayer.videoSarNum = msg.arg1;
                        myPlayer.videoSarDen = msg.arg2;
                        myPlayer.notifyVideoInfoChanged(myPlayer.videoWidth, myPlayer.videoHeight, myPlayer.videoSarNum, myPlayer.videoSarDen);
                        return;
                    case 11001:
                        LogFacade.info(PlayerCore.TAG, "time first render duration = " + msg.arg1);
                        return;
                    case 11002:
                        LogFacade.info(PlayerCore.TAG, "MEDIA_HTTP_CODE_RESPONSE arg1=" + msg.arg1 + " arg2=" + msg.arg2);
                        return;
                    case 11003:
                        // Raw cast: the list elements are not checked, so a non-String element
                        // would fail only inside the listener.
                        myPlayer.notifyMetadata((ArrayList) msg.obj);
                        return;
                    // Codes 405 to 408 record startup timings into playerStats. 408 carries the
                    // last two, so it is also the point where the state-change listener receives
                    // the filled stats.
                    case 405:
                        LogFacade.info(PlayerCore.TAG, "time media net connect duration = " + msg.arg1);
                        stats.netConnectDuration = msg.arg1;
                        return;
                    case 406:
                        LogFacade.info(PlayerCore.TAG, "time media parse stream duration = " + msg.arg1);
                        stats.parseStreamDuration = msg.arg1;
                        return;
                    case 407:
                        LogFacade.info(PlayerCore.TAG, "time media receive first pkt duration = " + msg.arg1);
                        stats.firstPacketDuration = msg.arg1;
                        return;
                    case 408:
                        LogFacade.info(PlayerCore.TAG, "time media render first frame duration = " + msg.arg1 + " first screen duration = " + msg.arg2);
                        stats.renderFirstFrameDuration = msg.arg1;
                        stats.firstScreenDuration = msg.arg2;
                        myPlayer.notifyStateChange(stats);
                        return;
                    default:
                        LogFacade.error(PlayerCore.TAG, "Unknown message type " + msg.what);
                        return;
                }
            } else {
                LogFacade.debug(PlayerCore.TAG, "NEMediaPlayer went away with unhandled events in handleMessage");
            }
        }
    }

    /**
     * 监听原生层触发的回调。
     */
    public interface NativeInvokeListener {
        /**
         * 处理原生层触发的回调事件。
         *
         * @param type 触发类型
         * @param args 回调参数
         */
        boolean handleInvoke(int type, Bundle args);
    }

    /** 分段地址提供器。 */
    public interface SegmentUrlProvider {
        /**
         * 获取指定分段的地址。
         *
         * @param index      分段索引
         * @return 地址
         */
        String getSegmentUrl(int index);
    }

    /** 编解码器选择回调。 */
    public interface CodecSelectorCallback {
        /**
         * Returns a decoder name for the mime, profile and level, or null. PlayerCore.selectCodec
         * asks this when the engine requests a codec.
         */
        String selectCodec(PlayerCore player, String mime, int profile, int level);
    }

    /**
     * Holds the URL after the "nertc" prefix rewrite in setUserAgent.
     */
    public String dataSourceUrl;
    /**
     * These three are captured by releasePlayerAsync before resetState clears them, and decide
     * which files are deleted when that engine is released.
     */
    public String cacheFilePath;
    public String cacheMapPath;
    public boolean autoDeleteCache;
    public long playbackIntervalMs = STAT_INTERVAL_MS;

    /**
     * Latest engine statistics snapshot. StatisticsTask replaces it on each tick under the lock on
     * this; it is null until the first tick and after resetState.
     */
    public NEStatisticsInfo statisticsInfo;
    /**
     * Startup timings and video size filled by EventHandler, returned by getInfoListener.
     */
    public PlayerStats playerStats;
    public int videoWidth;
    public int videoHeight;
    public int videoSarNum;
    public int videoSarDen;
    /**
     * buffering and playbackReady together implement the one-second debounce of buffering start
     * and end reports.
     */
    public boolean buffering = false;
    public boolean playbackReady = true;
    public long lastBufferPercent = -1;

    /**
     * Ring of the last 10 avPtsDiff samples. avPtsIndex is the next slot, and avUnsyncReported
     * makes the 900 report fire once per unsynced run.
     */
    public float[] avPtsWindow;
    public int avPtsIndex = 0;
    public boolean avUnsyncReported = false;

    /**
     * Cached so buffering end can reapply mute and volume to the engine.
     */
    public float playbackVolume = 1;
    public boolean muted = false;
    /**
     * Milliseconds; setNetworkTimeouts converts it to microseconds for the engine options.
     */
    public long networkTimeoutMs = 10 * 1000;
    public int logLevel = 4;

    public EventHandler eventHandler;
    /**
     * Volatile because timer threads, the release thread and engine callbacks read it while reset
     * swaps it. Callbacks compare against it to ignore an engine that has been replaced.
     */
    public volatile NEMediaPlayerEngine engine;

    /**
     * The pairing of setter, field and notifier is set by the code below rather than the field
     * names: setOnPreparedListener fills completionListener, read by notifyCompletion;
     * setOnCompletionListener fills preparedListener, read by notifyPrepared; setOnInfoListener
     * fills bufferingListener, read by notifyBufferingUpdate.
     */
    public Player.OnPreparedListener completionListener;
    public Player.OnCompletionListener preparedListener;
    public Player.OnInfoListener bufferingListener;
    /**
     * Filled by setOnVideoRenderedListener and called by notifySeekComplete.
     */
    public Player.OnVideoRenderedListener seekCompleteListener;
    /**
     * Filled by setOnSeekCompleteListener and called by notifyRelease on the release thread.
     * resetListeners leaves it set, so the release posted during reset or stop still finds it.
     */
    public Player.OnSeekCompleteListener releaseListener;
    public Player.OnVideoSizeChangedListener videoSizeListener;
    /**
     * Filled by setOnBufferingListener; its return value on message 100 decides whether completion
     * also fires.
     */
    public Player.OnBufferingListener errorListener;
    /**
     * Filled by setOnSnapshotListener; every info code passes through notifyInfoHandled to it.
     */
    public Player.OnSnapshotListener infoListener;
    public Player.OnCustomEventListener videoStatusListener;
    /**
     * Filled by setOnErrorListener and called by notifySubtitle from native invoke 2.
     */
    public Player.OnErrorListener subtitleListener;
    public Player.OnStateChangeListener stateChangeListener;
    public Player.OnStatisticsListener statisticsListener;
    public Player.OnTagsListener metadataListener;

    public Player.OnVideoFrameListener audioRawCallback;
    public Player.OnRawDataListener videoRawCallback;
    /**
     * When null, the default CodecSelector is used. This field, segmentUrlProvider and
     * nativeInvokeListener are not cleared by resetListeners.
     */
    public CodecSelectorCallback codecSelector;
    public SegmentUrlProvider segmentUrlProvider;
    public NativeInvokeListener nativeInvokeListener;

    /**
     * Weak link to another player whose position drives this engine's clock. It is set by
     * setPlayerListener, acted on by release, and cleared by resetState.
     */
    public WeakReference<PlayerCore> clockSource;
    public Timer playbackTimer;
    public Timer syncTimer;
    /**
     * Volatile because the sync timers of both linked players read it. seekTo sets it, and the
     * seek-complete message clears it.
     */
    public volatile boolean seeking;
    /**
     * Written by setLooping and read by applyDefaultOptions; resetState restores true.
     */
    public boolean accurateSeek = true;
    public StatisticsTask statisticsTask;
    public BufferSizeTask bufferSizeTask;
    public JitterBufferTask jitterBufferTask;

    /**
     * Loads native libraries with System.loadLibrary.
     */
    public PlayerCore() {
        initialize(null);
    }

    /**
     * loader receives each native library stem, but only the first PlayerCore built in the process
     * actually loads them.
     */
    public PlayerCore(StringCallback loader) {
        initialize(loader);
    }

    /**
     * Runs on the playback Timer thread, not the looper. Info codes are posted to the handler, but
     * statisticsListener is called directly on this timer thread.
     */
    public class StatisticsTask extends TimerTask {

        @Override
        public void run() {
            NEStatisticsInfo info = engine.getStatisticsInfo();
            // A null snapshot skips the whole tick, including the A/V sync sample, so the sync
            // window only advances on ticks with data.
            if (info == null) {
                return;
            }
            synchronized (PlayerCore.this) {
                if (statisticsInfo != null) {
                    // The block duration added by message 6 lives on the old snapshot, so it is
                    // copied into the new one before the swap to keep accumulating.
                    info.setBlockDuration(statisticsInfo.getBlockDuration());
                }

                statisticsInfo = info;
            }
            // Slow decode is reported on every tick it persists, but only while not in a buffering
            // stall.
            if (statisticsInfo.decodeTime > 200 && playbackReady) {
                LogFacade.info(TAG, " notifyOnInfo NEType.NELP_NET_DECODE_BAD,DecodeTime:"
                        + statisticsInfo.decodeTime);
                postListenerInfo(901, 0);
            }

            // Edge-triggered: 900 is posted once when sync is lost and re-armed only after a tick
            // reports sync again.
            if (checkAvSync()) {
                LogFacade.info(TAG, "media audio video un sync = MEDIA_AUDIO_VIDEO_UN_SYNC");
                if (!avUnsyncReported) {
                    postListenerInfo(900, 0);
                    avUnsyncReported = true;
                }
            } else {
                avUnsyncReported = false;
            }

            if (statisticsListener != null) {
                statisticsListener.onStatistics(PlayerCore.this, statisticsInfo);
            }
        }
    }

    /**
     * Runs every second on the playback timer, only when the engine duration was not positive at
     * start.
     */
    public class BufferSizeTask extends TimerTask {

        @Override
        public void run() {
            engine.adjustBufferSize();
        }
    }

    /**
     * Runs on the same schedule and condition as BufferSizeTask.
     */
    public class JitterBufferTask extends TimerTask {

        @Override
        public void run() {
            engine.adjustJitterBuffer();
        }
    }

    /**
     * Moves an info report onto the looper thread so listeners see it there. It is dropped if no
     * handler exists, and the listener's boolean result is discarded.
     */
    public final void postListenerInfo(int what, int extra) {
        if (eventHandler != null) {
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyInfoHandled(what, extra);
                }
            });
        }
    }

    /**
     * Restores the same defaults the field initializers and initialize give, and clears listeners.
     * It touches neither the engine nor the handler, so callers stop timers and swap or release
     * the engine first.
     */
    public final void resetState() {
        dataSourceUrl = null;
        cacheFilePath = cacheMapPath = null;
        autoDeleteCache = false;

        playbackIntervalMs = STAT_INTERVAL_MS;
        statisticsInfo = null;
        playerStats = new PlayerStats();

        videoWidth = videoHeight = videoSarNum = videoSarDen = 0;
        buffering = false;
        playbackReady = true;
        lastBufferPercent = -1;

        avUnsyncReported = false;
        // A fresh zeroed window means at least ten new samples are needed before A/V unsync can be
        // reported again.
        avPtsWindow = new float[10];
        avPtsIndex = 0;
        playbackVolume = 1;
        muted = false;
        networkTimeoutMs = 10 * 1000;
        accurateSeek = true;
        //reset sync listener
        clockSource = null;
        // Dropped without cancel here because reset and stop call stopSyncTimer before reaching
        // this.
        syncTimer = null;

        seeking = false;
        resetListeners();
    }

    /**
     * Pushes the default option set into the current engine, using accurateSeek and
     * networkTimeoutMs as they stand. It must follow every new engine, as in initialize and reset.
     */
    public final void applyDefaultOptions() {
        setLongOption(CATEGORY_DEFAULT, "enable-accurate-seek", this.accurateSeek ? 1 : 0);
        setLongOption(1, "reconnect", 1);
        setLongOption(CATEGORY_DEFAULT, "framedrop", 1);
        setLongOption(2, "skip_loop_filter", 0);
        setLongOption(CATEGORY_DEFAULT, "mediacodec-handle-resolution-change", 1);
        setNetworkTimeouts(this.networkTimeoutMs);
        engine.setAllowStatistic(true);
    }

    /**
     * Cancels any earlier timer so at most one playback timer runs. New task objects are created
     * because a TimerTask cannot be scheduled twice.
     */
    public final void startPlaybackTimer() {
        if (this.playbackTimer != null) {
            this.playbackTimer.cancel();
        }

        this.playbackTimer = new Timer("playback");
        // The first statistics tick comes one interval after preparation, not immediately.
        this.playbackTimer.schedule((this.statisticsTask = new StatisticsTask()),
                this.playbackIntervalMs, this.playbackIntervalMs);
        // A non-positive engine duration enables the one-second buffer and jitter tuning, which
        // starts at once with delay 0.
        if (this.getSeekPosition() <= 0) {
            this.bufferSizeTask = new BufferSizeTask();
            this.jitterBufferTask = new JitterBufferTask();
            //一秒执行一次
            this.playbackTimer.schedule(bufferSizeTask, 0, 1000);
            this.playbackTimer.schedule(jitterBufferTask, 0, 1000);
        }
    }

    /**
     * Does nothing if a sync timer already exists. Every 50 ms it copies the source player's
     * getDuration value into property 20301 here, skipping ticks while either player is seeking or
     * the source has been collected.
     */
    public final void startSyncTimer() {
        if (this.syncTimer != null) {
            LogFacade.error(TAG, "start sync timer failed!");
            return;
        }

        LogFacade.info(TAG, "startSyncTimer");
        this.syncTimer = new Timer("clock_sync");
        this.syncTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (clockSource == null) {
                    return;
                }

                PlayerCore source = clockSource.get();
                if (source == null || source.seeking || seeking) {
                    return;
                }

                long time = source.getDuration();
                setPropertyLongSync(time);
            }
        }, 50, 50);
    }

    /**
     * Nulling the field lets startPlaybackTimer and startSyncTimer create new timers later.
     */
    public final void stopPlaybackTimer() {
        if (playbackTimer != null) {
            playbackTimer.cancel();
            playbackTimer = null;
        }
    }

    public final void stopSyncTimer() {
        if (syncTimer != null) {
            syncTimer.cancel();
            syncTimer = null;
        }
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * The engine asks which decoder to use. Requests from an engine other than the current one,
     * such as one replaced by reset, get null.
     */
    @Override
    public String selectCodec(NEMediaPlayerEngine mp, String mimeType, int profile, int level) {
        if (mp != this.engine) {
            return null;
        }

        CodecSelectorCallback selector = this.codecSelector;
        if (null == selector) {
            selector = CodecSelector.DEFAULT;
        }
        return selector.selectCodec(this, mimeType, profile, level);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * The class lock means the three libraries load once per process, in the order nelpengine,
     * nelprender, neliveplayer.
     */
    public static void loadNativeLibs(StringCallback loader) {
        synchronized (PlayerCore.class) {
            if (!librariesLoaded) {
                if (null == loader) {
                    loader = LIBRARY_LOADER;
                }

                LogUtil.trace(TAG, "loadNativeLibs loadLibrary");
                loader.onValue("nelpengine");
                loader.onValue("nelprender");
                loader.onValue("neliveplayer");

                librariesLoaded = true;
            }
        }
    }

    /**
     * The tag gets this instance's hash in hex, for example "NEMediaPlayerCore@1a2b3c". Libraries
     * load before the engine object is built, and the main looper is preferred, so handler
     * callbacks normally run on the main thread. With no looper available, construction throws.
     */
    public final void initialize(StringCallback loader) {
        TAG = "NEMediaPlayerCore@" + String.format("%x", hashCode());
        loadNativeLibs(loader);

        Looper looper;
        if ((looper = Looper.getMainLooper()) != null) {
            eventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.myLooper()) != null) {
            eventHandler = new EventHandler(this, looper);
        } else {
            throw new RuntimeException("Failed to get main looper of current application!");
        }
        playerStats = new PlayerStats();

        avPtsWindow = new float[10];
        //构造播放器
        engine = new NEMediaPlayerEngine(this);
        engine.setLogLevel(logLevel);
        // The log level is set before the default options, so option logging in the engine follows
        // it.
        applyDefaultOptions();
    }

    @Override
    public void setDataSourceObject(NEMediaDataSource dataSource) {
        this.engine.setDataSource(dataSource);

    }

    @Override
    public void setDataSource(String url) {
        // Forwards the URL to engine.setSubtitleFile. The URL that actually becomes the engine's
        // data source goes in through setUserAgent or setHeaders.
        this.engine.setSubtitleFile(url);
    }

    @Override
    public void setOptionValue(String cacheFilePath, String cacheMap, boolean autoDelete) {
        LogFacade.info(TAG, "setPlayOptions cacheFile: " + cacheFilePath + " cacheMap: " + cacheMap + " autoDelete: " + autoDelete);
        // Empty paths are only logged. The options and fields below are still written with them,
        // and deleteCacheFile later skips empty paths.
        if (TextUtils.isEmpty(cacheFilePath) || TextUtils.isEmpty(cacheMap)) {
            LogFacade.error(TAG, "invalid cache path, ignore!");
        }

        setStringOption(1, "cache_file_path", cacheFilePath);
        setStringOption(1, "cache_map_path", cacheMap);
        setLongOption(1, "parse_cache_map", 1);
        setLongOption(1, "auto_save_map", 1);

        this.cacheFilePath = cacheFilePath;
        this.cacheMapPath = cacheMap;
        this.autoDeleteCache = autoDelete;
    }

    @Override
    public void setSpeed(float speed) {
        //限定最大最小值
        if (speed < 0.5f || speed > 2.0f) {
            speed = 1.0f;
        }
        engine.setPlaybackSpeed(speed);
    }

    @Override
    public void setHeaders(String url, Map<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            // Builds "Key: Value\r\n" lines; an empty or null value yields "Key: \r\n". The option
            // is rewritten each iteration with the growing text, so the last write holds every
            // header. Example: {A=1, B=2} ends as "A: 1\r\nB: 2\r\n", in the map's iteration
            // order.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                sb.append(entry.getKey());
                sb.append(": ");

                if (!TextUtils.isEmpty(entry.getValue())) {
                    sb.append(entry.getValue());
                }

                sb.append("\r\n");
                setStringOption(1, "headers", sb.toString());
            }
        }

        // Runs even when headers is null or empty, so this call always sets the data source and
        // reports the URL.
        setUserAgent(url);
    }

    public final void setNetworkTimeouts(long timeoutMs) {
        // Milliseconds to microseconds: the default 10000 ms becomes 10,000,000 for all three
        // options.
        long value = timeoutMs * 1000;
        this.setLongOption(1, "connect_timeout", value);
        this.setLongOption(1, "timeout", value);
        this.setLongOption(1, "rw_timeout", value);
    }

    @Override
    public void setNetworkTimeout(long timeout) {
        // Kept in the field for applyDefaultOptions, but resetState restores 10000 ms first, so a
        // reset returns to the default.
        this.networkTimeoutMs = timeout;
        setNetworkTimeouts(timeout);
    }

    public void setLongOption(int category, String name, long value) {
        LogFacade.info(TAG, "setOption, category: " + category + ",name:" + name + ",value:" + value);
        engine.setOption(category, name, value);
    }

    @Override
    public void setCacheSize(int cacheSize) {
        engine.setBufferStrategy(cacheSize);
    }

    @Override
    public void setUserAgent(String userAgent) {
        dataSourceUrl = userAgent;
        if (userAgent != null && (userAgent.toLowerCase().startsWith("nertc"))) {
            dataSourceUrl = "artc" + dataSourceUrl.substring("nertc".length());
        }
        engine.setDataSource(dataSourceUrl, null, null);
        reportUrl(dataSourceUrl);
    }

    public void setStringOption(int category, String name, String value) {
        LogFacade.info(TAG, "setOption, category: " + category + ",name:" + name + ",value:" + value);
        engine.setOption(category, name, value);
    }

    public final void reportUrl(final String url) {
        // Local sources, meaning a leading "/" or "file:" or "content:", are not reported; every
        // other URL starts its own thread for one POST.
        if (url.toLowerCase().startsWith("/") || url.startsWith("file:") || url.startsWith("content:")) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // JSON body with platform, device, app identity, time and the URL. It is sent with
                // 5-second connect and read timeouts, and any failure is only logged.
                JSONObject postData = new JSONObject();
                HttpURLConnection conn = null;

                try {
                    postData.put("sdk_ver", "2.9.1");
                    postData.put("platform", "android");
                    postData.put("os_ver", Build.VERSION.SDK_INT);
                    postData.put("manufacturer", Build.MANUFACTURER);
                    postData.put("model", Build.MODEL);
                    postData.put("app_name", AppInfo.getAppName(AppContext.context));
                    postData.put("pkg_name", AppInfo.getPackageName(AppContext.context));
                    postData.put("browser", "");
                    postData.put("time", System.currentTimeMillis());
                    postData.put("url", url);

                    Log.d(TAG, "uploadUrlInfo: " + postData);

                    URL mURL = new URL("https://report.example/statics/report/vod/sdk/initurl");
                    conn = (HttpURLConnection) mURL.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setConnectTimeout(5 * 1000);
                    conn.setReadTimeout(5 * 1000);
                    conn.setUseCaches(false);
                    conn.setDoInput(true);
                    conn.setRequestProperty("sdktype", "vod");
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setDoOutput(true);

                    OutputStream outStream = conn.getOutputStream();
                    outStream.write(postData.toString().getBytes("UTF-8"));
                    outStream.flush();
                    outStream.close();

                    int code = conn.getResponseCode();
                    Log.d(TAG, "uploadUrlInfo: getResponseCode:" + code);
                } catch (Exception e) {
                    Log.e(TAG, "uploadUrlInfo: ", e);
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();

    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        // The flag is cached in muted, so buffering end reapplies it to the engine.
        this.muted = autoPlay;
        engine.setMute(autoPlay);
    }

    @Override
    public void setHardwareDecoder(boolean hwDecoder) {
        // Forwards to engine.setEnableSeiTimestamp. setPlayerListener and release also call this
        // with true on clock-linked players.
        engine.setEnableSeiTimestamp(hwDecoder);
    }

    @Override
    public void setMediaCodecEnabled(boolean enabled) {
        // The same switch is applied to both decoder options in the default category.
        long value = enabled ? 1 : 0;
        setLongOption(CATEGORY_DEFAULT, "mediacodec", value);
        setLongOption(CATEGORY_DEFAULT, "mediacodec-hevc", value);
    }

    @Override
    public void setVolume(float leftVolume) {
        // Cached in playbackVolume, so buffering end reapplies it.
        this.playbackVolume = leftVolume;
        engine.setVolume(leftVolume);
    }

    @Override
    public void setRetryCount(int loopCount) {
        engine.setStreamSelected(1, loopCount, true);
    }

    @Override
    public void setMinBuffer(int bufferMs) {
        // Writes bufferMs as the "loop" option in the default category.
        setLongOption(CATEGORY_DEFAULT, "loop", bufferMs);
    }

    @Override
    public void setMuted(boolean mute) {
        // Writes 1 or 0 as the "start-on-prepared" option.
        setLongOption(CATEGORY_DEFAULT, "start-on-prepared", mute ? 1 : 0);
    }

    @Override
    public void setMaxBitrate(int kbps) {
        // The value is clamped into [5242880, 157286400] before engine.setBufferSize. Example:
        // 1000 becomes 5242880, and 200000000 becomes 157286400.
        int limit = 5 * 1024 * 1024;
        if (kbps < limit) {
            kbps = limit;
        }

        if (kbps > limit * 30) {
            kbps = limit * 30;
        }
        engine.setBufferSize(kbps);
    }

    @Override
    public void setLooping(boolean isLooping) {
        // Stored in accurateSeek so applyDefaultOptions reuses it, until resetState restores true.
        this.accurateSeek = isLooping;
        setLongOption(4, "enable-accurate-seek", accurateSeek ? 1 : 0);
    }

    @Override
    public void setBufferDuration(long cacheMinSec) {
        setLongOption(4, "seek-at-start", cacheMinSec);
    }

    @Override
    public void setPlaybackRange(long start, long end) {
        engine.setTeleserviceDelayTime(start, end);
    }

    @Override
    public void setTimeout(int value) {
        // Values outside 2..30 are ignored without any log.
        if (value >= 2 && value <= 30) {
            engine.setAnalyzeDuration(value);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        engine.setSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        // A null holder detaches the surface.
        Surface surface = holder != null ? holder.getSurface() : null;
        engine.setSurface(surface);
        LogFacade.info(TAG, "mSurface: " + (surface == null ? "null" : Integer.toHexString(surface.hashCode())) + " mMPEngine:" + Integer.toHexString(engine.hashCode()));
    }

    @Override
    public void setBufferParams(NEBufferParams bufferParams) {
        // null is ignored. Every check below drops its part of the call silently when it fails.
        if (null == bufferParams) {
            return;
        }

        int launchDelay = bufferParams.launchDelay;
        // 检查 bufferingTime 是否合法
        if (launchDelay < bufferParams.bufferTime) {
            if (launchDelay >= 100 && launchDelay <= 10000) {
                engine.setLaunchDelay(bufferParams.launchDelay);
            }

            if (bufferParams.bufferTime >= 1000 && bufferParams.bufferTime < 20000) {
                engine.setBufferTime(bufferParams.bufferTime);
            }
        }

        // 检查 video 的 jitterBuffer 参数是否合法
        if (bufferParams.jitterBufSize >= 1000 && bufferParams.jitterBufSize <= 10000) {
            if (bufferParams.jitterBufMin >= 1000 && bufferParams.jitterBufMin <= 4000) {
                if (bufferParams.jitterBufMax >= 4000 && bufferParams.jitterBufMax <= 10000) {
                    if (bufferParams.jitterBufUpDur >= 3000 && bufferParams.jitterBufUpDur <= 10000) {
                        if (bufferParams.jitterBufDownDur >= 5000 && bufferParams.jitterBufDownDur <= 15000) {
                            if (bufferParams.jitterBufUpH >= 5 && bufferParams.jitterBufUpH <= 50) {
                                if (bufferParams.jitterBufUpL >= 5 && bufferParams.jitterBufUpL <= 30) {
                                    if (bufferParams.jitterBufDown >= 5 && bufferParams.jitterBufDown <= 30) {
                                        if (bufferParams.flushBufSize == 0 || bufferParams.flushBufSize >= 1000 && bufferParams.flushBufSize <= 10000) {
                                            if (bufferParams.flushBufDurH >= 10000 && bufferParams.flushBufDurH <= 60000) {
                                                if (bufferParams.flushBufDurM >= 8000 && bufferParams.flushBufDurM <= 30000) {
                                                    if (bufferParams.flushBufDurL >= 5000 && bufferParams.flushBufDurL <= 20000) {
                                                        // All video ranges must hold, plus min < max and min
                                                        // <= size <= max (for example 2000, 1000, 5000
                                                        // passes). flushBufSize may also be 0. The audio a*
                                                        // values are passed without checks.
                                                        if (bufferParams.jitterBufMin < bufferParams.jitterBufMax && bufferParams.jitterBufSize >= bufferParams.jitterBufMin && bufferParams.jitterBufSize <= bufferParams.jitterBufMax) {
                                                            engine.setBufferParam(bufferParams.jitterBufSize, bufferParams.jitterBufMin, bufferParams.jitterBufMax, bufferParams.jitterBufUpDur, bufferParams.jitterBufDownDur, bufferParams.jitterBufUpH, bufferParams.jitterBufUpL, bufferParams.jitterBufDown, bufferParams.flushBufSize, bufferParams.flushBufDurH, bufferParams.flushBufDurM, bufferParams.flushBufDurL, bufferParams.aBufTime, bufferParams.aJitterBufSize, bufferParams.aJitterBufMin, bufferParams.aJitterBufMax, bufferParams.aJitterBufUpDur, bufferParams.aJitterBufDownDur, bufferParams.aJitterBufUpH, bufferParams.aJitterBufUpL, bufferParams.aJitterBufDown, bufferParams.aFlushBufSize, bufferParams.aFlushBufDurH, bufferParams.aFlushBufDurM, bufferParams.aFlushBufDurL);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void feedData(byte[] data, int length) {
        // Forwards the bytes and length to engine.setDecryptionKey.
        engine.setDecryptionKey(data, length);
    }

    @Override
    public void prepare() {
        // Calls engine.start. onEngineEvent also calls this synchronously for info 200 with param
        // 2.
        engine.start();
    }

    @Override
    public void reset() {
        // Order matters. Timers stop and queued messages are dropped so the old engine's events do
        // not arrive. The engine field is swapped before release so late callbacks fail the
        // identity check. releasePlayerAsync copies the cache settings before resetState clears
        // them, and defaults go into the new engine last.
        stopPlaybackTimer();
        stopSyncTimer();
        eventHandler.removeCallbacksAndMessages(null);
        NEMediaPlayerEngine oldEngine = engine;
        engine = new NEMediaPlayerEngine(this);
        releasePlayerAsync(oldEngine);
        resetState();
        applyDefaultOptions();
    }

    @Override
    public void release() {
        // With a clock source linked, this engine is configured for external clock use and the 50
        // ms sync timer starts before engine.prepareAsync.
        if (clockSource != null) {
            setHardwareDecoder(true);
            setUseExternalClock(true);
            setCacheSize(3);
            startSyncTimer();
        }
        engine.prepareAsync();
    }

    @Override
    public void stop() {
        // Same teardown as reset, but no new engine is created, and the field keeps pointing at
        // the engine being released.
        stopPlaybackTimer();
        stopSyncTimer();
        eventHandler.removeCallbacksAndMessages(null);
        releasePlayerAsync(engine);
        resetState();
    }

    /**
     * Clears the user listeners and raw-data callbacks. releaseListener, codecSelector,
     * segmentUrlProvider and nativeInvokeListener stay.
     */
    public final void resetListeners() {
        LogFacade.info(TAG, "resetListeners");
        this.preparedListener = null;
        this.completionListener = null;
        this.bufferingListener = null;
        this.seekCompleteListener = null;
        this.videoSizeListener = null;
        this.errorListener = null;
        this.infoListener = null;
        this.videoStatusListener = null;
        this.subtitleListener = null;
        this.metadataListener = null;
        this.statisticsListener = null;
        this.stateChangeListener = null;

        this.audioRawCallback = null;
        this.videoRawCallback = null;
    }

    @Override
    public void setOnPreparedListener(Player.OnPreparedListener listener) {
        this.completionListener = listener;
    }

    @Override
    public void setOnTagsListener(Player.OnTagsListener listener) {
        this.metadataListener = listener;
    }

    @Override
    public void setOnStatisticsListener(Player.OnStatisticsListener listener) {
        this.statisticsListener = listener;
    }

    @Override
    public void setOnCompletionListener(Player.OnCompletionListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public void setOnBufferingListener(Player.OnBufferingListener listener) {
        this.errorListener = listener;
    }

    @Override
    public void setOnInfoListener(Player.OnInfoListener listener) {
        this.bufferingListener = listener;
    }

    @Override
    public void setOnVideoRenderedListener(Player.OnVideoRenderedListener listener) {
        this.seekCompleteListener = listener;
    }

    @Override
    public void setOnRawDataListener(int dataType, Player.OnRawDataListener listener) {
        // The engine is registered only for a non-null listener. Passing null just stops delivery
        // in onVideoRawData.
        this.videoRawCallback = listener;
        if (videoRawCallback != null) {
            engine.registerGetVideoRawDataCB(dataType);
        }
    }

    @Override
    public void setOnVideoFrameListener(int type, int channel, Player.OnVideoFrameListener listener) {
        // For a non-null listener, the type and channel go to the engine before registration. With
        // null, onAudioRawData simply delivers nothing.
        this.audioRawCallback = listener;
        if (audioRawCallback != null) {
            engine.setAudioRawDataCallbackParams(type, channel);
            engine.registerGetAudioRawDataCB();
        }
    }

    @Override
    public void setOnVideoSizeChangedListener(Player.OnVideoSizeChangedListener listener) {
        this.videoSizeListener = listener;
    }

    @Override
    public void setOnSnapshotListener(Player.OnSnapshotListener listener) {
        this.infoListener = listener;
    }

    @Override
    public void setOnCustomEventListener(Player.OnCustomEventListener listener) {
        this.videoStatusListener = listener;
    }

    @Override
    public void setOnStateChangeListener(Player.OnStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    @Override
    public void setOnErrorListener(Player.OnErrorListener listener) {
        this.subtitleListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(Player.OnSeekCompleteListener listener) {
        this.releaseListener = listener;
    }

    public final void notifyPrepared() {
        if (this.preparedListener != null) {
            this.preparedListener.onPrepared(PlayerCore.this);
        }
    }

    public final void notifyCompletion() {
        if (this.completionListener != null) {
            this.completionListener.onCompletion(PlayerCore.this);
        }
    }

    public final void notifyBufferingUpdate(int percent) {
        if (this.bufferingListener != null) {
            this.bufferingListener.onBufferingUpdate(PlayerCore.this, percent);
        }
    }

    public final void notifyMetadata(List<String> metas) {
        if (metadataListener != null) {
            metadataListener.onMetadata(PlayerCore.this, metas);
        }
    }

    public final void notifyVideoInfoChanged(int width, int height, int sarNum, int sarDen) {
        if (this.videoSizeListener != null) {
            this.videoSizeListener.onVideoSizeChanged(PlayerCore.this, width, height, sarNum, sarDen);
        }
    }

    public final boolean notifyInfoHandled(int what, int extra) {
        // Returns false when no listener is set, otherwise whatever the listener returns.
        return this.infoListener != null && this.infoListener.onInfo(PlayerCore.this, what, extra);
    }

    public final void notifySubtitle(int index, String content) {
        if (subtitleListener != null) {
            subtitleListener.onSubtitle(PlayerCore.this, index, content);
        }
    }

    public final void notifySubtitleChange(boolean on, int index, String content) {
        if (videoStatusListener != null) {
            videoStatusListener.onSubtitleChange(PlayerCore.this, on, index, content);
        }
    }

    public final void notifyStateChange(PlayerStats stats) {
        if (stateChangeListener != null) {
            stateChangeListener.onStateChange(PlayerCore.this, stats);
        }
    }

    public final boolean handleErrorListener(int what, int extra) {
        // false without a listener; EventHandler then runs the completion callback after an error.
        return this.errorListener != null && this.errorListener.onError(PlayerCore.this, what, extra);
    }

    public final void notifySeekComplete() {
        if (this.seekCompleteListener != null) {
            this.seekCompleteListener.onSeekComplete(PlayerCore.this);
        }
    }

    public final void notifyRelease() {
        if (this.releaseListener != null) {
            this.releaseListener.onRelease(PlayerCore.this);
        }
    }

    /**
     * May be called off the looper thread. Events from a replaced engine are ignored. Info 200
     * with param 2 triggers prepare() synchronously here, before the message is queued to the
     * handler.
     */
    @Override
    public void onEngineEvent(NEMediaPlayerEngine mp, int what, int param1, int param2, Object obj) {
        if (mp != this.engine) {
            return;
        }

        // 部分同步事件在此处理
        if (what == 200 && param1 == 2) {
            this.prepare();
        }

        if (eventHandler != null) {
            Message message = eventHandler.obtainMessage(what, param1, param2, obj);
            eventHandler.sendMessage(message);
        }
    }

    @Override
    public boolean onNativeInvoke(NEMediaPlayerEngine mp, int what, Bundle args) {
        LogFacade.info(TAG, String.format(Locale.US, "onNativeInvoke, what -> %d", what));
        if (mp != this.engine) {
            return false;
        }

        // A user listener gets first refusal. If it handles the call, the built-in handling for
        // codes 2 and 131079 is skipped.
        NativeInvokeListener listener = this.nativeInvokeListener;
        if (listener != null && listener.handleInvoke(what, args)) {
            return true;
        }

        if (what != 2) {
            if (what != 131079) {
                return false;
            }

            SegmentUrlProvider provider = this.segmentUrlProvider;
            if (provider == null) {
                return false;
            }

            // A missing index reads as -1 and is rejected with an exception. A provider returning
            // null also throws, so the engine never receives an empty URL.
            int segmentIndex = args.getInt("segment_index", -1);
            if (segmentIndex < 0) {
                throw new InvalidParameterException("onNativeInvoke(invalid segment index)");
            }

            String newUrl = provider.getSegmentUrl(segmentIndex);
            if (newUrl == null) {
                throw new RuntimeException(new IOException("onNativeInvoke() = <NULL newUrl>"));
            }

            // The replacement URL goes back to the engine through the same Bundle.
            args.putString("url", newUrl);
            return true;
        }

        args.getString("url");
        // For code 2, the HTTP code and headers from the Bundle go to notifySubtitle.
        notifySubtitle(args.getInt("http_code"), args.getString("headers"));
        return true;
    }

    @Override
    public void onVideoRawData(NEMediaPlayerEngine mp, int buf_y_size, byte[] buf, int buf_uv_size, int timestamp, int[] sizes) {
        if (mp != this.engine) {
            return;
        }

        if (videoRawCallback != null) {
            // Passes the frame on with the argument order the listener expects: buffer, Y size, UV
            // size, timestamp, sizes.
            videoRawCallback.onRawData(this, buf, buf_y_size, buf_uv_size, timestamp, sizes);
        }
    }

    @Override
    public void onAudioRawData(NEMediaPlayerEngine mp, byte[] buf, int size, int perSampleBytes, int channelCount) {
        if (mp != this.engine) {
            return;
        }

        if (this.audioRawCallback != null) {
            audioRawCallback.onAudioFrame(this, size, perSampleBytes, buf, channelCount);
        }
    }

    /**
     * 释放播放引擎，并按需删除缓存文件。
     *
     * @param mp        关联播放引擎
     * @param startTime 开始释放的时间（毫秒）
     */
    public final void releaseEngine(NEMediaPlayerEngine mp, long startTime, boolean autoDeleteCache, String cacheFilePath, String cacheMapPath) {
        // Runs on the release thread. "dur" measures from the caller's request and includes queue
        // wait; "dur1" covers only this method. Both are nanoTime values converted to
        // milliseconds.
        long l = System.nanoTime() / 1000 / 1000;
        if (null != mp) {
            mp.release();
        }

        if (autoDeleteCache) {
            deleteCacheFile(cacheFilePath);
            deleteCacheFile(cacheMapPath);
        }
        long l1 = System.nanoTime() / 1000 / 1000;
        LogFacade.info(TAG, "release player, mpEngine released! dur: " + (l1 - startTime) + " dur1: " + (l1 - l));
    }

    /**
     * 异步释放播放引擎。
     *
     * @param mp 关联播放引擎
     */
    public final void releasePlayerAsync(final NEMediaPlayerEngine mp) {
        // The surface is detached on the calling thread at once. The cache settings are copied now
        // because resetState clears the fields right after. notifyRelease runs on the release
        // thread, not the looper.
        if (null != mp) {
            mp.setSurface(null);
        }

        final long startTime = System.nanoTime() / 1000 / 1000;
        final boolean autoDeleteCache = this.autoDeleteCache;
        final String cacheFilePath = this.cacheFilePath;
        final String cacheMapPath = this.cacheMapPath;
        Handler handler = ThreadManager.getInstance().getHandler("player_release");
        handler.post(new Runnable() {
            @Override
            public void run() {
                releaseEngine(mp, startTime, autoDeleteCache, cacheFilePath, cacheMapPath);
                notifyRelease();
            }
        });
    }

    public final void deleteCacheFile(String cachePath) {
        if (TextUtils.isEmpty(cachePath)) {
            return;
        }

        // A missing file is skipped silently, while a failed delete is logged with its result.
        File file = new File(cachePath);
        if (file.exists()) {
            boolean deleted = file.delete();
            LogFacade.info(TAG, "delete cache file: " + deleted + ", cachePath: " + cachePath);
        }
    }

    /**
     * 默认编解码筛选器。
     */
    public static class CodecSelector implements CodecSelectorCallback {
        /**
         * Shared default selector used when codecSelector is null.
         */
        public static final CodecSelector DEFAULT = new CodecSelector();

        @Override
        @TargetApi(16)
        public String selectCodec(PlayerCore player, String mime, int profile, int level) {
            // Collects non-encoder codecs whose supported type equals mime, ignoring case, and
            // returns the name of the highest-ranked one. Ties keep the earliest found, profile
            // and level are only logged, and an empty mime or no match gives null.
            if (TextUtils.isEmpty(mime)) {
                return null;
            }

            LogFacade.info(TAG, String.format(Locale.US, "onSelectCodec: mime=%s, profile=%d, level=%d", mime, profile, level));

            List<CodecCandidate> candidates = new ArrayList<>();

            int count = MediaCodecList.getCodecCount();
            for (int i = 0; i < count; i++) {
                MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
                LogFacade.debug(TAG, String.format(Locale.US, "  found codec: %s", info.getName()));

                boolean isEncoder = info.isEncoder();
                String[] types;
                if (!isEncoder && (types = info.getSupportedTypes()) != null) {
                    for (String type : types) {
                        if (TextUtils.isEmpty(type)) {
                            continue;
                        }

                        LogFacade.debug(TAG, String.format(Locale.US, "    mime: %s", type));
                        if (!type.equalsIgnoreCase(mime)) {
                            continue;
                        }

                        CodecCandidate candidate = CodecCandidate.create(info, mime);
                        if (null != candidate) {
                            candidates.add(candidate);
                            LogFacade.info(TAG, String.format(Locale.US, "candidate codec: %s rank=%d", info.getName(), candidate.rank));
                            // The mime is set after the candidate is already in the list; the same
                            // object is updated.
                            candidate.setMime(mime);
                        }
                    }
                }
            }

            if (candidates.isEmpty()) {
                return null;
            }

            CodecCandidate maxCodec = candidates.get(0);
            for (CodecCandidate cp : candidates) {
                if (cp.rank > maxCodec.rank) {
                    maxCodec = cp;
                }
            }

            // A best rank below 600 is refused. Example: ranks 500, 700, 700 select the first 700;
            // ranks 300 and 500 return null.
            if (maxCodec.rank < 600) {
                LogFacade.warn(TAG, String.format(Locale.US, "unaccetable codec: %s", maxCodec.codecInfo.getName()));
                return null;
            } else {
                LogFacade.info(TAG, String.format(Locale.US, "selected codec: %s rank=%d", maxCodec.codecInfo.getName(), maxCodec.rank));
                return maxCodec.codecInfo.getName();
            }
        }
    }

    /**
     * 获取播放统计数据。
     */
    @Override
    public PlayerStats getInfoListener() {
        // Returns the live object EventHandler writes into, not a copy; resetState replaces it.
        return playerStats;
    }

    /**
     * 获取所有音频轨迹。
     */
    @Override
    public NEAudioTrackInfo[] getAudioTracks() {
        // null when the engine has no metadata. Returns an empty array when tracks exist but none
        // is audio.
        Bundle bundle = this.engine.getMediaMeta();
        if (null == bundle) {
            return null;
        }

        TrackMeta meta = TrackMeta.fromBundle(bundle);
        if (null == meta || null == meta.entries) {
            return null;
        }

        ArrayList<NEAudioTrackInfo> audios = new ArrayList<>();
        for (TrackMeta.TrackMetaEntry entry : meta.entries) {
            if (entry.mediaType.equalsIgnoreCase("audio")) {
                audios.add(new NEAudioTrackInfo(entry));
            }
        }

        return audios.toArray(new NEAudioTrackInfo[audios.size()]);

    }

    /**
     * 获取当前播放器实时状态信息。
     */
    @Override
    public NEMediaRealTimeInfo getRealTimeInfo() {
        NEMediaRealTimeInfo info = new NEMediaRealTimeInfo();

        // The snapshot is read once into a local, so a concurrent swap by StatisticsTask cannot
        // mix two ticks. Without stats, the new object's default values are returned.
        NEStatisticsInfo stats = this.statisticsInfo;
        if (stats != null) {
            info.videoReceiveBitRate = stats.videoReceiveBitRate;
            info.audioReceiveBitrate = stats.audioReceiveBitrate;
            info.videoReceiveFrameRate = stats.videoReceiveFrameRate;
            info.videoDecodeFrameRate = stats.videoDecodeFrameRate;
            info.videoPlayFrameRate = stats.videoPlayFrameRate;
            info.videoCacheDuration = stats.videoCacheDuration;
            info.audioCacheDuration = stats.audioCacheDuration;
            info.videoCacheBytes = stats.videoCacheBytes;
            info.audioCacheBytes = stats.audioCacheBytes;
            info.avPtsDiff = stats.avPtsDiff;
        }

        return info;
    }

    /**
     * 获取当前媒体信息。
     */
    @Override
    public NEMediaInfo getMediaInfo() {
        NEMediaInfo mi = new NEMediaInfo();
        mi.mMediaPlayerName = "NELivePlayer";

        String videoStreamInfo = engine.getVideoCodecInfo();
        if (!TextUtils.isEmpty(videoStreamInfo)) {
            // Each string is split as "mode,type": "a,b" gives mode "a" and type "b"; "a" gives
            // type "". "," splits into zero parts, so the fields stay unset.
            String[] parts = videoStreamInfo.split(",");
            if (parts.length >= 2) {
                mi.mVideoDecoderMode = parts[0];
                mi.mVideoStreamType = parts[1];
            } else if (parts.length >= 1) {
                mi.mVideoDecoderMode = parts[0];
                mi.mVideoStreamType = "";
            }
        }

        String audioStreamInfo = engine.getAudioCodecInfo();
        if (!TextUtils.isEmpty(audioStreamInfo)) {
            String[] parts = audioStreamInfo.split(",");
            if (parts.length >= 2) {
                mi.mAudioDecoderMode = parts[0];
                mi.mAudioStreamType = parts[1];
            } else if (parts.length >= 1) {
                mi.mAudioDecoderMode = parts[0];
                mi.mAudioStreamType = "";
            }
        }

        return mi;
    }

    /**
     * 捕获当前显示的画面。
     *
     * @return 捕获成功返回画面，否则返回<code>null</code>
     */
    @Override
    public Bitmap getLastFrame() {
        Bitmap bitmap;

        // Returns null until a video size has arrived. Otherwise it allocates width*height*4 bytes
        // (1280x720 is 3,686,400) and recycles the bitmap if the engine fails to fill it.
        if (videoWidth <= 0 || videoHeight <= 0) {
            bitmap = null;
        } else {
            bitmap = Bitmap.createBitmap(videoWidth, videoHeight, Bitmap.Config.ARGB_8888);
        }

        if (bitmap == null) {
            return null;
        }

        if (engine.getSnapshot(bitmap)) {
            return bitmap;
        }

        bitmap.recycle();
        return null;
    }

    @Override
    public boolean captureSnapshot(Bitmap bitmap) {
        // The caller supplies and owns the bitmap; the engine reports whether it filled it.
        return engine.getSnapshot(bitmap);
    }

    /**
     * 设置日志级别。
     *
     * @param logLevel 日志级别
     */
    @Override
    public void setProbeSize(int logLevel) {
        // Stored in logLevel, which initialize uses for the engine it creates; resetState does not
        // change it.
        this.logLevel = logLevel;
        engine.setLogLevel(logLevel);
    }

    @Override
    public long getSeekPosition() {
        // Returns engine.getDuration. EventHandler uses it as the total for buffered percent, and
        // startPlaybackTimer uses it to decide on buffer tuning.
        return engine.getDuration();
    }

    @Override
    public long getDuration() {
        // Returns engine.getCurrentSeiPosition. The sync timer of a linked player reads this value
        // from its source.
        return engine.getCurrentSeiPosition();
    }

    @Override
    public boolean isPlaying() {
        return engine.isPlay();
    }

    @Override
    public long getCurrentPosition() {
        return engine.getCurrentPosition();
    }

    @Override
    public long getDownloadSize() {
        return engine.getCurrentNonAdjustPosition();
    }

    @Override
    public long getBufferedPosition() {
        return engine.getPlayableDuration();
    }

    @Override
    public int getVideoRotation() {
        // Property 20002 with default -1, narrowed to int.
        return (int) engine.getPropertyLong(20002, -1);
    }

    public final void setUseExternalClock(boolean use) {
        LogFacade.info(TAG, "setUseExternalClock " + use);
        long value = use ? 1 : 0;
        // Property 20300 set to 1 or 0. release enables it for clock-linked players.
        engine.setPropertyLong(20300, value);
    }

    /**
     * Stores the newest A/V PTS difference in the ring, then reports unsync only if every one of
     * the 10 slots has an absolute value of at least 0.5. Example: nine samples of 0.8 and one of
     * 0.2 return false. Since the window starts zeroed, the first nine samples after a reset
     * cannot trigger it.
     */
    public final boolean checkAvSync() {
        if (statisticsInfo == null) {
            return false;
        }

        avPtsWindow[avPtsIndex] = statisticsInfo.avPtsDiff;
        avPtsIndex = (avPtsIndex + 1) % avPtsWindow.length;
        boolean inSync = false;
        for (int i = 0; i < avPtsWindow.length; i++) {
            if (Math.abs(avPtsWindow[i]) < 0.5) {
                inSync = true;
                break;
            }
        }
        return !inSync;
    }

    @Override
    public void pause() {
        // Stops both timers, then engine.stop. Only the prepared message restarts the playback
        // timer.
        stopPlaybackTimer();
        stopSyncTimer();
        engine.stop();
    }

    @Override
    public void start() {
        // Forwards to engine.pause.
        engine.pause();
    }

    @Override
    public void seekTo(long seconds) {
        // Set before the engine call so both sync timers stop copying positions immediately;
        // message 4 clears it.
        this.seeking = true;
        this.engine.seekTo(seconds);
    }

    public final void setPropertyLongSync(long value) {
        // The value comes from the source player's getDuration on each sync tick.
        final long KEY_OF_PLAY_START_TIME_SYNC = 20301;
        engine.setPropertyLong(KEY_OF_PLAY_START_TIME_SYNC, value);
    }

    @Override
    public void setPlayerListener(Player source) {
        LogFacade.info(TAG, "syncClockTo " + source);
        // Only another PlayerCore can be linked; it is held weakly and its SEI timestamps are
        // enabled. Syncing itself starts later in release.
        if (source instanceof PlayerCore) {
            clockSource = new WeakReference<>((PlayerCore) source);
            source.setHardwareDecoder(true);
        }
    }

    @Override
    public void setPreload(boolean isPreload) {
        // Forwards the flag to engine.setMirror.
        engine.setMirror(isPreload);
    }
}
