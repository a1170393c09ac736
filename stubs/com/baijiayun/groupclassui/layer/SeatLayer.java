// Stand-in for the group-class UI library's seat (stage) layer: keeps the seated video windows in memory and attaches the tree's seat handlers to the room's observables (not served by any registry).
package com.baijiayun.groupclassui.layer;

import android.content.Context;
import app.core.RxErrorLogger;
import app.groupclass.ui.handler.ActiveUserDenyConsumer;
import app.groupclass.ui.handler.AnswerRacerEndConsumer;
import app.groupclass.ui.handler.AutoAddActiveUserConsumer;
import app.groupclass.ui.handler.DisableOtherStuVideoConsumer;
import app.groupclass.ui.handler.GroupAwardConsumer;
import app.groupclass.ui.handler.HandsUpConsumer;
import app.groupclass.ui.handler.LocalAudioConsumer;
import app.groupclass.ui.handler.MainStreamFilter;
import app.groupclass.ui.handler.PlayerViewAddConsumer;
import app.groupclass.ui.handler.PlayerViewUpdateFilter;
import app.groupclass.ui.handler.ResumeButtonConsumer;
import app.groupclass.ui.handler.SpeakDenyLimitConsumer;
import app.groupclass.ui.handler.SpeakVideoFilter;
import app.groupclass.ui.handler.TouchConsumeListener;
import app.groupclass.ui.handler.TrueBooleanFilter;
import app.groupclass.ui.handler.VideoResetListener;
import app.groupclass.ui.handler.VideoSeatBackConsumer;
import app.groupclass.ui.handler.ZeroIntegerFilter;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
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
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SeatLayer(Context context, IRouter router) {
        super(context, router);
        mLiveRoom = router.getLiveRoom();
        setOnTouchListener(TouchConsumeListener.INSTANCE);
        disposables.add(mLiveRoom.activeUserDeny.subscribe(new ActiveUserDenyConsumer(this), RxErrorLogger.INSTANCE));
        disposables.add(mLiveRoom.answerRacerEnd.subscribe(new AnswerRacerEndConsumer(this), RxErrorLogger.INSTANCE));
        disposables.add(mLiveRoom.getObservableOfUserIn().subscribe(new AutoAddActiveUserConsumer(this), RxErrorLogger.INSTANCE));
        disposables.add(mLiveRoom.disableOtherStuVideo.subscribe(new DisableOtherStuVideoConsumer(this), RxErrorLogger.INSTANCE));
        disposables.add(mLiveRoom.groupAward.subscribe(new GroupAwardConsumer(this), RxErrorLogger.INSTANCE));
        disposables.add(mLiveRoom.handsUp.subscribe(new HandsUpConsumer(this), RxErrorLogger.INSTANCE));
        disposables.add(mLiveRoom.getRecorder().audioOn.subscribe(new LocalAudioConsumer(this), RxErrorLogger.INSTANCE));
        disposables.add(mLiveRoom.getObservableOfMediaPublish().filter(new MainStreamFilter(this)).subscribe(media -> seat((IMediaModel) media), RxErrorLogger.INSTANCE));
        disposables.add(mLiveRoom.playerViewUpdate.filter(new PlayerViewUpdateFilter(this)).subscribe(new PlayerViewAddConsumer(this), RxErrorLogger.INSTANCE));
        disposables.add(mLiveRoom.classPause.subscribe(new ResumeButtonConsumer(this), RxErrorLogger.INSTANCE));
        disposables.add(mLiveRoom.speakApplyDenyLimit.subscribe(new SpeakDenyLimitConsumer(this), RxErrorLogger.INSTANCE));
        // taking the videos off the blackboard sends each seated tile back to its seat
        disposables.add(router.getSubjectByKey(EventKey.RemoveAllBlackboardVideoWindow)
                .flatMap(value -> Observable.fromIterable(new ArrayList<>(mSpeakVideos.values())).map(VideoContainerWindow::getVideoWindow))
                .filter(new SpeakVideoFilter(this)).subscribe(new VideoSeatBackConsumer(this), RxErrorLogger.INSTANCE));
        disposables.add(mLiveRoom.classEnd.filter(TrueBooleanFilter.INSTANCE).subscribe(end -> {
            mSpeakVideos.clear();
            removeAllViews();
        }, RxErrorLogger.INSTANCE));
        disposables.add(mLiveRoom.groupChange.filter(ZeroIntegerFilter.INSTANCE).subscribe(group -> requestLayout(), RxErrorLogger.INSTANCE));
    }

    /** A user's main stream takes a seat on the stage. */
    private void seat(IMediaModel media) {
        if (mSpeakVideos.containsKey(media.getUser().getUserId())) return;
        VideoContainerWindow window = new VideoContainerWindow(getContext(), router, new VideoWindow(getContext(), router, media));
        mSpeakVideos.put(media.getUser().getUserId(), window);
        addView(window.getView());
    }

    public void setVideoDragLayer(VideoDragLayer videoDragLayer) { videoDragLayer.setOnVideoResetListener(new VideoResetListener(this)); }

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
