// Stand-in for the group-class UI library's seat (stage) layer: keeps the seated video windows in memory (not served by any registry).
package com.baijiayun.groupclassui.layer;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SeatLayer extends BaseLayer {
    public final LinkedHashMap<String, VideoContainerWindow> mSpeakVideos = new LinkedHashMap<>();
    public final LiveRoom mLiveRoom;
    public int maxSpeakers = 6;
    public boolean autoOnStage;
    public boolean disableOtherStudentVideo;
    public final List<IUserModel> deniedUsers = new ArrayList<>();

    public SeatLayer(Context context, IRouter router) {
        super(context, router);
        mLiveRoom = router.getLiveRoom();
    }

    public boolean autoOnStage() { return autoOnStage; }

    public void onActiveUserDeny(LPResRoomUserInModel model) { deniedUsers.add(model.getUser()); }

    public IUserModel getSpeakModelWithUserNumber(String number) {
        for (VideoContainerWindow window : mSpeakVideos.values()) {
            IUserModel user = window.getMediaModel().getUser();
            if (user.getNumber() != null && user.getNumber().equals(number)) return user;
        }
        return null;
    }
}
