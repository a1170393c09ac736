// Stand-in for the group-class UI library's study-room video tile: keeps its icons and publish state in memory (not served by any registry).
package com.baijiayun.groupclassui.window.video;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livecore.models.imodels.IMediaModel;

public class StudyVideoWindow extends VideoWindow {
    public boolean tutorHandleIconShown;
    public boolean tutorHelpIconShown;

    public StudyVideoWindow(Context context, IRouter iRouter, IMediaModel mediaModel) { super(context, iRouter, mediaModel); }

    public void showTutorHandleIcon(boolean show) { tutorHandleIconShown = show; }
    public void showTutorHelpIcon(boolean show) { tutorHelpIconShown = show; }

    public void publishLocalStream() {
        if (mRecorder == null) return;
        if (!mRecorder.isPublishing()) mRecorder.publish();
        mRecorder.attachVideo();
        mRecorder.attachAudio();
    }
}
