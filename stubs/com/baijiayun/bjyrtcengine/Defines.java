// Stand-in for the real-time engine's constants (not served by any registry): the dual-stream choice only.
package com.baijiayun.bjyrtcengine;

public final class Defines {
    private Defines() {
    }

    public static final class BJYRtcCommon {
        private BJYRtcCommon() {
        }

        /** Which of a remote user's two video streams to receive. */
        public enum DualStreamType { VIDEO_STREAM_HIGH, VIDEO_STREAM_LOW }
    }
}
