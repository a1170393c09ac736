// Stands for the WebRTC fork's processor of captured frames, with the capturer's crop, scale and drop request.
package com.baijiayun;

public interface VideoProcessor {
    class FrameAdaptationParameters {
        public final int cropX;
        public final int cropY;
        public final int cropWidth;
        public final int cropHeight;
        public final int scaleWidth;
        public final int scaleHeight;
        public final long timestampNs;
        public final boolean drop;

        public FrameAdaptationParameters(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth,
                                         int scaleHeight, long timestampNs, boolean drop) {
            this.cropX = cropX;
            this.cropY = cropY;
            this.cropWidth = cropWidth;
            this.cropHeight = cropHeight;
            this.scaleWidth = scaleWidth;
            this.scaleHeight = scaleHeight;
            this.timestampNs = timestampNs;
            this.drop = drop;
        }
    }

    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);

    /**
     * This stub leaves it abstract, while WebRTC's default applies the parameters (drop, crop,
     * scale) and passes the result to onFrameCaptured(frame).
     */
    void onFrameCaptured(VideoFrame frame, FrameAdaptationParameters parameters);

    void setSink(VideoSink sink);
}
