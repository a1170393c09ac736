// Stand-in for the group-class UI library's player-view action model: plain fields (not served by any registry).
package com.baijiayun.groupclassui.model;

import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;

public class PlayerViewActionModel {
    public String userNumber;
    public VideoWindow videoWindow;
    public LPPlayerViewUpdateModel model;

    public PlayerViewActionModel(String userNumber, VideoWindow videoWindow, LPPlayerViewUpdateModel model) {
        this.userNumber = userNumber;
        this.videoWindow = videoWindow;
        this.model = model;
    }
}
