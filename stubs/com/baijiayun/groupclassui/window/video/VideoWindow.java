// Stand-in for the group-class UI library's video tile: keeps its stream state in memory, draws no video (not served by any registry).
package com.baijiayun.groupclassui.window.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.wrapper.LPRecorder;

public class VideoWindow extends BaseWindow {
    public IMediaModel mediaModel;
    public boolean localVideo;
    public boolean audioOn;
    public boolean videoOn;
    public boolean touchAble = true;
    public boolean handsUpIconShown;
    public boolean zOrderMediaOverlay;
    public LPConstants.MediaNetworkQuality signalLevel;
    public FrameLayout cameraView;
    public LPRecorder mRecorder;
    public boolean isVideoOnLast;
    public int remoteVideoStatus;
    public com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon.DualStreamType remoteStreamType;
    public String[] pushStreamPermissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    public VideoWindow(Context context, IRouter iRouter, IMediaModel mediaModel) {
        super(context, iRouter);
        this.mediaModel = mediaModel;
        this.cameraView = new FrameLayout(context);
    }

    public IUserModel getUserModel() { return mediaModel.getUser(); }
    /** Which of the remote user's two streams this tile receives. */
    public void setRemoteVideoStreamType(com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon.DualStreamType type) { remoteStreamType = type; }
    public String getUserId() { return getUserModel().getUserId(); }
    public LPConstants.MediaSourceType getMediaSourceType() { return mediaModel.getMediaSourceType(); }
    public boolean isScreenShare() { return getMediaSourceType() == LPConstants.MediaSourceType.MainScreenShare || getMediaSourceType() == LPConstants.MediaSourceType.ExtScreenShare; }
    public boolean isLocalVideo() { return localVideo; }
    public boolean isAudioOn() { return audioOn; }
    public void setAudioOn(boolean audioOn) { this.audioOn = audioOn; }
    public boolean isVideoOn() { return videoOn; }
    public boolean isTouchAble() { return touchAble; }
    public boolean canAttachAudio() { return localVideo && mRecorder != null; }
    public void changeSignalLevel(LPConstants.MediaNetworkQuality quality) { signalLevel = quality; }
    public void showHandsUpIcon(boolean show) { handsUpIconShown = show; }
    public void setZOrderMediaOverlay(boolean overlay) { zOrderMediaOverlay = overlay; }

    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        if (context instanceof Activity) ((Activity) context).requestPermissions(permissions, requestCode);
    }
}
