// Stand-in for the group-class UI library's video drag layer: hands a dragged tile's reset to its listener (not served by any registry).
package com.baijiayun.groupclassui.layer;

import com.baijiayun.groupclassui.window.video.VideoWindow;

public class VideoDragLayer {
    private OnVideoResetListener onVideoResetListener;

    public void setOnVideoResetListener(OnVideoResetListener listener) { onVideoResetListener = listener; }

    /** A tile dragged out of its seat is put back. */
    public void resetVideo(String userId, VideoWindow videoWindow) {
        if (onVideoResetListener != null) onVideoResetListener.onReset(userId, videoWindow);
    }

    public interface OnVideoResetListener {
        void onReset(String userId, VideoWindow videoWindow);
    }
}
