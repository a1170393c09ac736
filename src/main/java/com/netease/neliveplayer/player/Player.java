/*
 * Defines the player contract: option setters, lifecycle controls, position and media queries, and
 * nested listener interfaces through which an implementation reports events. Every listener method
 * receives the Player that raised the event. Callers register listeners with the paired setters.
 */
package com.netease.neliveplayer.player;

import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.netease.neliveplayer.core.NEBufferParams;
import com.netease.neliveplayer.core.NEStatisticsInfo;
import com.netease.neliveplayer.sdk.NEMediaDataSource;
import com.netease.neliveplayer.sdk.model.NEAudioTrackInfo;
import com.netease.neliveplayer.sdk.model.NEMediaInfo;
import com.netease.neliveplayer.sdk.model.NEMediaRealTimeInfo;

import java.util.List;
import java.util.Map;

/**
 * 播放器接口文件
 */
public interface Player {

    /**
     * Takes buffering settings as an NEBufferParams object from the core package.
     */
    void setBufferParams(NEBufferParams params);

    interface OnPreparedListener {
        void onPrepared(Player player);
    }

    void setOnPreparedListener(OnPreparedListener listener);

    interface OnCompletionListener {
        void onCompletion(Player player);
    }

    void setOnCompletionListener(OnCompletionListener listener);

    interface OnInfoListener {
        void onInfo(Player player, int what);
    }

    void setOnInfoListener(OnInfoListener listener);

    interface OnBufferingListener {
        /**
         * Reports progress as two ints, hasReadSize and totalSize, and returns a boolean to the
         * implementation.
         */
        boolean onBuffering(Player player, int hasReadSize, int totalSize);
    }

    void setOnBufferingListener(OnBufferingListener listener);

    interface OnStateChangeListener {
        /**
         * Delivers the new PlayerState, the same type that getInfoListener returns.
         */
        void onStateChange(Player player, PlayerState newState);
    }

    void setOnStateChangeListener(OnStateChangeListener listener);

    interface OnErrorListener {
        /**
         * Errors arrive as an int code together with a text message.
         */
        void onError(Player player, int code, String msg);
    }

    void setOnErrorListener(OnErrorListener listener);

    interface OnSnapshotListener {
        /**
         * The callback receives the snapshot's width and height and returns a boolean.
         */
        boolean onSnapshot(Player player, int width, int height);
    }

    void setOnSnapshotListener(OnSnapshotListener listener);

    interface OnSeekCompleteListener {
        void onSeekComplete(Player player);
    }

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    interface OnVideoRenderedListener {
        void onVideoRendered(Player player);
    }

    void setOnVideoRenderedListener(OnVideoRenderedListener listener);

    interface OnTagsListener {
        void onTags(Player player, List<String> tags);
    }

    void setOnTagsListener(OnTagsListener listener);

    interface OnStatisticsListener {
        void onStatistics(Player player, NEStatisticsInfo statistics);
    }

    void setOnStatisticsListener(OnStatisticsListener listener);

    interface OnCustomEventListener {
        void onCustomEvent(Player player, boolean result, int errcode, String msg);
    }

    void setOnCustomEventListener(OnCustomEventListener listener);

    interface OnVideoSizeChangedListener {
        /**
         * Reports the new pixel width and height together with the sarNum and sarDen ints.
         */
        void onVideoSizeChanged(Player player, int width, int height, int sarNum, int sarDen);
    }

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    interface OnVideoFrameListener {
        void onVideoFrame(Player mediaPlayer, int width, int height, byte[] data, int dataLen);
    }

    /**
     * The width and height passed at registration are separate from the ones the callback later
     * receives.
     */
    void setOnVideoFrameListener(int width, int height, OnVideoFrameListener listener);

    interface OnRawDataListener {
        void onRawData(Player player, byte[] data, int size, int format, int samplerate, int[] channels);
    }

    /**
     * The data format is chosen when registering; each callback then reports the format, sample
     * rate and a channels array with the raw bytes.
     */
    void setOnRawDataListener(int dataFormat, OnRawDataListener listener);

    /**
     * The listener parameter is itself a Player.
     */
    void setPlayerListener(Player listener);

    /**
     *
     * @param dataSource 自定义数据源
     */
    void setDataSourceObject(NEMediaDataSource dataSource);

    /**
     * 设置数据源
     */
    void setDataSource(String source);

    /**
     * 配置参数, 为一组key-value数组
     */
    void setOptionValue(String category, String option, boolean value);

    /**
     * HTTP头
     */
    void setHeaders(String source, Map<String, String> headers);

    void setVolume(float volume);

    /**
     * The timeout is given in milliseconds.
     */
    void setTimeout(int milliSeconds);

    void setSpeed(float speed);

    void setCacheSize(int cacheSize);

    public void setBufferDuration(long bufferDuration);

    void setUserAgent(String ua);

    void setMuted(boolean mute);

    void setHardwareDecoder(boolean hardwareDecoder);

    void prepare();

    void setRetryCount(int retryCount);

    void setAutoPlay(boolean autoPlay);

    void setStartTime(long start);

    void setLowLatency(boolean rt);

    void setPreload(boolean preLoad);

    void setMaxBitrate(int maxBitrate);

    void setMinBuffer(int bufferMsDefault);

    void setLooping(boolean loop);

    void setProbeSize(int size);

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    /**
     * The caller supplies the Bitmap and gets a boolean back; getLastFrame instead returns a
     * Bitmap.
     */
    boolean captureSnapshot(Bitmap bitmap);

    Bitmap getLastFrame();

    /**
     * setSurface and setDisplay give two ways to attach output: a Surface or a SurfaceHolder.
     */
    void setSurface(Surface surface);

    void setDisplay(SurfaceHolder suf);

    /**
     * The target position is given in milliseconds as a long.
     */
    void seekTo(long msec);

    long getSeekPosition();

    boolean isPlaying();

    int getVideoWidth();

    int getVideoHeight();

    int getVideoRotation();

    long getDuration();

    long getCurrentPosition();

    long getBufferedPosition();

    long getDownloadSize();

    /**
     * Start and end positions are passed as longs.
     */
    void setPlaybackRange(long nStartPos, long nEndPos);

    NEMediaInfo getMediaInfo();

    NEMediaRealTimeInfo getRealTimeInfo();

    NEAudioTrackInfo[] getAudioTracks();

    PlayerState getInfoListener();

    /**
     * Pushes a byte buffer together with an int pts.
     */
    void feedData(byte[] data, int pts);
}
