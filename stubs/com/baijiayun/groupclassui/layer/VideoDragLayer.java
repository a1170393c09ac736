// Stand-in for the group-class UI library's video drag layer (not served by any registry).
package com.baijiayun.groupclassui.layer;

import com.baijiayun.groupclassui.window.video.VideoWindow;

public class VideoDragLayer {
    public interface OnVideoResetListener {
        void onReset(String userId, VideoWindow videoWindow);
    }
}
