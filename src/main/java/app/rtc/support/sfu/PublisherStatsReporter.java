/*
 * Turns a publisher stats snapshot into session observer callbacks: a volume under key "0", the
 * send loss rates, a network quality from video send loss, and last the full stats with the
 * session type. All of it runs only when a session observer is set. The snapshot is cast to
 * PublisherStats, so it must be publisher stats.
 */
package app.rtc.support.sfu;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.SFUSession$1;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.Util.Util;

import java.util.HashMap;

/** Reports publisher peer statistics after the stats snapshot arrives. */
public final class PublisherStatsReporter implements Runnable {
    public final SFUSession$1 observer;
    public final BJYRtcStats.PeerStats stats;

    public PublisherStatsReporter(SFUSession$1 observer, BJYRtcStats.PeerStats stats) {
        this.observer = observer;
        this.stats = stats;
    }

    @Override
    public void run() {
        if (observer.this$0.sessionObserver != null) {
            BJYRtcStats.PublisherStats publisherStats = (BJYRtcStats.PublisherStats) stats;
            int audioInputLevel = publisherStats.audioInputLevel;
            // Quality comes from Util.getNetFromLost applied only to the video send loss rate;
            // audio loss does not change it.
            int quality = Util.getNetFromLost(publisherStats.videoPacketsLostRateSent);
            // Keep the level within 0..255.
            if (audioInputLevel < 0) {
                audioInputLevel = 0;
            } else if (audioInputLevel > 255) {
                audioInputLevel = 255;
            }
            HashMap<String, String> volumes = new HashMap<>();
            // The map holds one entry under key "0", the same id that is passed to
            // onNetworkQuality below.
            volumes.put("0", String.valueOf(audioInputLevel));
            observer.this$0.sessionObserver.onAudioVolumeIndication(volumes);
            observer.this$0.sessionObserver.onStreamLost(publisherStats.videoPacketsLostRateSent,
                    publisherStats.audioPacketsLostRateSent);
            // The quality goes in the second argument, with 0 in the third; the subscriber
            // reporter fills these two slots the other way round.
            observer.this$0.sessionObserver.onNetworkQuality("0", quality, 0);
            LogUtil.v("PublisherStats",
                    "publisher peer, video_lost_send:" + publisherStats.videoPacketsLostRateSent
                    + ", audio_input_level:" + audioInputLevel + ", audio_bitrate_send:"
                    + publisherStats.audioBitrateSent + " kbps, audio_lost:"
                    + publisherStats.audioPacketsLostRateSent + ", quality:" + quality + ", video_bitrate_send:"
                    + publisherStats.videoBitrateSent + " kbps, video_fps_send:" + publisherStats.videoFpsSent);
            if (observer.this$0.sessionObserver != null) {
                observer.this$0.sessionObserver.onLocalStreamStats(observer.this$0.sessionType, stats);
            }
        }
    }
}
