// Stand-in for the group-class UI library's video tile: keeps its stream state in memory, draws no video; its buttons and room subscriptions carry the tree's handlers (not served by any registry).
package com.baijiayun.groupclassui.window.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.view.GestureDetectorCompat;
import app.cytara.listeners.AudioAttachPredicate;
import app.cytara.listeners.AudioToggleConsumer;
import app.cytara.listeners.BoardLayoutStreamConsumer;
import app.cytara.listeners.CameraPublishConsumer;
import app.cytara.listeners.CameraToggleConsumer;
import app.cytara.listeners.ErrorIgnoreConsumer;
import app.cytara.listeners.GalleryLayoutStreamConsumer;
import app.cytara.listeners.LiveRoomReadyPredicate;
import app.cytara.listeners.MediaControlSyncConsumer;
import app.cytara.listeners.MicToggleClickListener;
import app.cytara.listeners.RemoteUserMatchPredicate;
import app.cytara.listeners.RemoteVideoStatusConsumer;
import app.cytara.listeners.RoomConnectedPredicate;
import app.cytara.listeners.SignalLevelConsumer;
import app.cytara.listeners.VideoAttachConsumer;
import app.cytara.listeners.VideoOnLastPredicate;
import app.cytara.listeners.VideoTouchListener;
import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.wrapper.LPRecorder;
import com.welnetro.student.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import java.util.concurrent.TimeUnit;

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
    public final CompositeDisposable disposables = new CompositeDisposable();
    public LPConstants.VolumeLevel volumeLevel;
    public VideoMenuMoreWindow menuMoreWindow;

    public VideoWindow(Context context, IRouter iRouter, IMediaModel mediaModel) {
        super(context, iRouter);
        this.mediaModel = mediaModel;
        this.cameraView = new FrameLayout(context);
        LiveRoom room = iRouter.getLiveRoom();
        // a local tile shows the room's own camera and microphone and follows them; a remote one follows the room's speak controls
        localVideo = mediaModel.getUser() != null && TextUtils.equals(mediaModel.getUser().getUserId(), room.getCurrentUser().getUserId());
        if (localVideo) {
            mRecorder = room.getRecorder();
            audioOn = mRecorder.isAudioAttached();
            videoOn = mRecorder.isVideoAttached();
            disposables.add(mRecorder.audioOn.subscribe(on -> audioOn = on));
            disposables.add(mRecorder.videoOn.subscribe(on -> videoOn = on));
            disposables.add(iRouter.<Boolean>getPublishSubjectByKey(EventCode.AttachAudio).filter(new AudioAttachPredicate(this))
                    .subscribe(new AudioToggleConsumer(this), ErrorIgnoreConsumer.instance));
            disposables.add(iRouter.getPublishSubjectByKey(EventCode.AttachVideo).subscribe(new CameraToggleConsumer(this), ErrorIgnoreConsumer.instance));
            disposables.add(room.getObservableOfMediaControl().filter(this::isOfThisUser).subscribe(new MediaControlSyncConsumer(this), ErrorIgnoreConsumer.instance));
            disposables.add(room.upLinkQuality.subscribe(new SignalLevelConsumer(this), ErrorIgnoreConsumer.instance));
            disposables.add(mRecorder.volumeLevel.filter(new LiveRoomReadyPredicate(this)).subscribe(level -> volumeLevel = level, ErrorIgnoreConsumer.instance));
            // after a reconnect the camera that was on is published again
            disposables.add(room.reconnect.filter(new RoomConnectedPredicate(this)).switchMap(connected -> {
                isVideoOnLast = videoOn;
                return Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
            }).filter(new VideoOnLastPredicate(this)).subscribe(new CameraPublishConsumer(this), ErrorIgnoreConsumer.instance));
            // a paused class takes the camera off, and its end puts back a camera that was on
            disposables.add(room.classPause.filter(paused -> paused ? mRecorder.isVideoAttached() : isVideoOnLast).map(paused -> {
                isVideoOnLast = paused;
                return !paused;
            }).subscribe(new VideoAttachConsumer(this), ErrorIgnoreConsumer.instance));
        } else {
            disposables.add(room.getObservableOfMediaControl().filter(this::isOfThisUser).subscribe(model -> {
                audioOn = model.isAudioOn();
                videoOn = model.isVideoOn();
            }, ErrorIgnoreConsumer.instance));
            disposables.add(room.getObservableOfRoomLayoutSwitch().subscribe(new BoardLayoutStreamConsumer(this), ErrorIgnoreConsumer.instance));
            disposables.add(room.getStudyRoomVM().studyRoomModeChange.subscribe(new GalleryLayoutStreamConsumer(this), ErrorIgnoreConsumer.instance));
            disposables.add(room.remoteVideoStatus.subscribe(new RemoteVideoStatusConsumer(this), ErrorIgnoreConsumer.instance));
            disposables.add(room.userOut.filter(new RemoteUserMatchPredicate(this, mediaModel)).subscribe(user -> {
                audioOn = false;
                videoOn = false;
            }, ErrorIgnoreConsumer.instance));
        }
        $.id(R.id.window_video_mic_tv).view().setOnClickListener(new MicToggleClickListener(this));
        $.id(R.id.window_video_more_tv).view().setOnClickListener(v -> menuMoreWindow = new VideoMenuMoreWindow(context, iRouter, this));
        view.setOnTouchListener(new VideoTouchListener(this, new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener())));
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjysc_window_video, null); }

    private boolean isOfThisUser(IMediaControlModel model) { return TextUtils.equals(model.getUser().getUserId(), getUserId()); }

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
