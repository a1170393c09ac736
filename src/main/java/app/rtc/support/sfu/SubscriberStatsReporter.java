/*
 * Turns one remote stream's stats snapshot into session observer callbacks keyed by the stream id.
 * These are a clamped output volume, a network quality from received video loss, the received loss
 * rates, a debug log line, and last the full stats. Nothing happens when no session observer is
 * set. The snapshot is cast to SubscriberStats, so it must be subscriber stats.
 */
package app.rtc.support.sfu;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.SFUSession$2;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.Util.Util;

import app.util.AppHelper;

import java.util.HashMap;

/** Reports subscriber peer statistics after the stats snapshot arrives. */
public final class SubscriberStatsReporter implements Runnable {
    public final SFUSession$2 observer;
    public final BJYRtcStats.PeerStats stats;
    public final String streamId;

    public SubscriberStatsReporter(SFUSession$2 observer, BJYRtcStats.PeerStats stats, String streamId) {
        this.observer = observer;
        this.stats = stats;
        this.streamId = streamId;
    }

    @Override
    public void run() {
        if (observer.this$0.sessionObserver != null) {
            BJYRtcStats.SubscriberStats subscriberStats = (BJYRtcStats.SubscriberStats) stats;
            // The clamped level is the one reported and logged; a raw level of 300 becomes 255,
            // and -5 becomes 0.
            int audioOutputLevel = subscriberStats.audioOutputLevel;
            // Keep the level within 0..255.
            if (audioOutputLevel < 0) {
                audioOutputLevel = 0;
            } else if (audioOutputLevel > 255) {
                audioOutputLevel = 255;
            }
            HashMap<String, String> volumes = new HashMap<>();
            volumes.put(streamId, String.valueOf(audioOutputLevel));
            observer.this$0.sessionObserver.onAudioVolumeIndication(volumes);
            // Only the received video loss rate feeds Util.getNetFromLost; the audio loss rate is
            // reported but does not change the quality.
            int quality = Util.getNetFromLost(subscriberStats.videoPacketsLostRateReceived);
            // The quality goes in the third argument, with 0 in the second, the reverse of the
            // slots the publisher reporter uses.
            observer.this$0.sessionObserver.onNetworkQuality(streamId, 0, quality);
            observer.this$0.sessionObserver.onRemoteStreamLost(streamId, subscriberStats.videoPacketsLostRateReceived,
                    subscriberStats.audioPacketsLostRateReceived);
            LogUtil.d("SubscriberPeer",
                    AppHelper.newBuilder(streamId, ", inter_frame_delay_max: ")
                    .append(subscriberStats.videoInterFrameDelayMax).append(", video_lost: ")
                    .append(subscriberStats.videoPacketsLostRateReceived).append(", audio_lost: ")
                    .append(subscriberStats.audioPacketsLostRateReceived).append(", video_bitrate_received: ")
                    .append(subscriberStats.videoBitrateReceived).append(" kbps, audio_output_level: ")
                    .append(audioOutputLevel)
                    .append(", audio_bitrate_received: ").append(subscriberStats.audioBitrateReceived)
                    .append(" kbps, video_fps_received: ").append(subscriberStats.videoFpsReceived)
                    .append(", video_fps_output: ")
                    .append(subscriberStats.videoFpsOutput).append(", quality_level(video): ").append(quality)
                    .toString());
            // The full stats go out last, after the volume, quality and loss callbacks.
            observer.this$0.sessionObserver.onRemoteStreamStats(streamId, observer.this$0.sessionType, stats);
        }
    }
}
