// Stand-in for the group-class UI library's bottom menu: keeps its mode and speaker volume in memory (not served by any registry).
package com.baijiayun.groupclassui.window.bottommenu;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.context.LPConstants;

public class BottomMenuWindow extends BaseWindow {
    public boolean destroyed;
    public boolean studentView;
    public LPConstants.StudyRoomMode studyRoomMode;
    public int speakerVolume = -1;

    public BottomMenuWindow(Context context, IRouter iRouter) { super(context, iRouter); }

    public boolean isDestroy() { return destroyed; }
    public void showStudentView() { studentView = true; }
    public void showStudyGalleryModel(LPConstants.StudyRoomMode mode) { studyRoomMode = mode; }

    public static void handleSpeakerVolume(BottomMenuWindow window, boolean mute, int volume, boolean fromUser) {
        window.speakerVolume = mute ? 0 : volume;
    }
}
