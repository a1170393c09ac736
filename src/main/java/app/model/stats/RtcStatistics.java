/*
 * Carries one snapshot of connection statistics: CPU use, round-trip time, up and down loss, byte
 * counts, and lists of per-stream figures for local and remote streams. Each nested class formats
 * its own fields, and the outer toString embeds both lists, so printing the outer object prints
 * every stream entry through the nested toString methods. All fields are public and filled in by
 * the caller; nothing here computes or checks them.
 */
package app.model.stats;

import java.util.ArrayList;

/**
 * No field has an initializer, so the numbers start at zero and both lists start as null until a
 * caller assigns them.
 */
public class RtcStatistics {

    /**
     * CPU 占用率
     */
    public int appCpu;

    /**
     * 往返时延
     */
    public int rtt;

    /**
     * 上行丢包率
     */
    public int upLoss;

    /**
     * 下行丢包率
     */
    public int downLoss;

    /**
     * 发送字节数
     */
    public long sendBytes;

    /**
     * 接收字节数
     */
    public long receiveBytes;

    /**
     * 本地流数据列表
     */
    public ArrayList<LocalStatistics> localArray;

    /**
     * 远端流数据列表
     */
    public ArrayList<RemoteStatistics> remoteArray;

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        // The prefix written is BRTCStatistics, not the class name, so log lines carry that label.
        builder.append("BRTCStatistics{");
        builder.append("appCpu=").append(appCpu).append(", ");
        builder.append("rtt=").append(rtt).append(", ");
        builder.append("upLoss=").append(upLoss).append(", ");
        builder.append("downLoss=").append(downLoss).append(", ");
        builder.append("sendBytes=").append(sendBytes).append(", ");
        builder.append("receiveBytes=").append(receiveBytes).append(", ");
        // Appending a null list writes the text null, so an unset list prints as localArray=null
        // instead of throwing; a set list prints through ArrayList.toString, which calls each
        // element's own toString.
        builder.append("localArray=").append(localArray).append(", ");
        builder.append("remoteArray=").append(remoteArray).append('}');

        return builder.toString();
    }

    /**
     * One entry per local stream; streamType is a plain int stored as given, with no named values
     * defined here.
     */
    public static class LocalStatistics {
        /**
         * 视频分辨率宽度
         */
        public int width;

        /**
         * 视频分辨率高度
         */
        public int height;

        /**
         * 视频帧率
         */
        public int frameRate;

        /**
         * 视频码率
         */
        public int videoBitrate;

        /**
         * 音频采样率
         */
        public int audioSampleRate;

        /**
         * 音频码率
         */
        public int audioBitrate;

        /**
         * 流类型
         */
        public int streamType;

        /**
         * Output looks like BRTCLocalStatistics{width=640, height=360, frameRate=15, ...}, one
         * key=value pair per field in declaration order.
         */
        @Override
        public String toString() {

            StringBuilder builder = new StringBuilder();

            builder.append("BRTCLocalStatistics{");
            builder.append("width=").append(width).append(", ");
            builder.append("height=").append(height).append(", ");
            builder.append("frameRate=").append(frameRate).append(", ");
            builder.append("videoBitrate=").append(videoBitrate).append(", ");
            builder.append("audioSampleRate=").append(audioSampleRate).append(", ");
            builder.append("audioBitrate=").append(audioBitrate).append(", ");
            builder.append("streamType=").append(streamType).append('}');

            return builder.toString();
        }
    }

    /**
     * One entry per remote stream, identified by the userId string; beyond the local fields it
     * adds loss and jitter buffer delay.
     */
    public static class RemoteStatistics {
        /**
         * 流userId
         */
        public String userId;

        /**
         * 丢包率
         */
        public int finalLoss;

        /**
         * 视频分辨率宽度
         */
        public int width;

        /**
         * 视频分辨率高度
         */
        public int height;

        /**
         * 视频帧率
         */
        public int frameRate;

        /**
         * 视频码率
         */
        public int videoBitrate;

        /**
         * 音频采样率
         */
        public int audioSampleRate;

        /**
         * 音频码率
         */
        public int audioBitrate;

        /**
         * 接收缓存延迟
         */
        public int jitterBufferDelay;

        /**
         * 流类型
         */
        public int streamType;

        @Override
        public String toString() {

            StringBuilder builder = new StringBuilder();

            builder.append("BRTCRemoteStatistics{");
            // userId is wrapped in single quotes to set the string apart from the numeric fields;
            // an empty id prints as userId=''.
            builder.append("userId='").append(userId).append('\'').append(", ");
            builder.append("finalLoss=").append(finalLoss).append(", ");
            builder.append("width=").append(width).append(", ");
            builder.append("height=").append(height).append(", ");
            builder.append("frameRate=").append(frameRate).append(", ");
            builder.append("videoBitrate=").append(videoBitrate).append(", ");
            builder.append("audioSampleRate=").append(audioSampleRate).append(", ");
            builder.append("audioBitrate=").append(audioBitrate).append(", ");
            builder.append("jitterBufferDelay=").append(jitterBufferDelay).append(", ");
            // streamType closes the entry with a brace, so the last pair has no trailing comma.
            builder.append("streamType=").append(streamType).append('}');

            return builder.toString();
        }
    }
}
