// Stand-in for the group-class UI library's study-room video tile: keeps its icons and publish state in memory; its tutor buttons and study-room subscriptions carry the tree's handlers (not served by any registry).
package com.baijiayun.groupclassui.window.video;

import android.content.Context;
import app.cytara.listeners.AgreeTutorClickListener;
import app.cytara.listeners.CurrentUserTutorPredicate;
import app.cytara.listeners.DisagreeTutorClickListener;
import app.cytara.listeners.ErrorIgnoreConsumer;
import app.cytara.listeners.KickOutClickListener;
import app.cytara.listeners.LocalVideoPredicate;
import app.cytara.listeners.PublishStreamConsumer;
import app.cytara.listeners.RankIconConsumer;
import app.cytara.listeners.RemoveActiveUserClickListener;
import app.cytara.listeners.StudyDurationConsumer;
import app.cytara.listeners.TutorFromPredicate;
import app.cytara.listeners.TutorHandleShowClickListener;
import app.cytara.listeners.TutorHelpShowConsumer;
import app.cytara.listeners.TutorUserMatcher;
import app.cytara.listeners.UserInRoomMatcher;
import app.cytara.listeners.UserNumberEqualsPredicate;
import app.cytara.listeners.UserNumberMatchPredicate;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.viewmodels.StudyRoomVM;
import com.welnetro.student.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.concurrent.TimeUnit;

public class StudyVideoWindow extends VideoWindow {
    public boolean tutorHandleIconShown;
    public boolean tutorHelpIconShown;

    public StudyVideoWindow(Context context, IRouter iRouter, IMediaModel mediaModel) {
        super(context, iRouter, mediaModel);
        StudyRoomVM studyRoom = iRouter.getLiveRoom().getStudyRoomVM();
        $.id(R.id.window_study_tutor_help_tv).view().setOnClickListener(new TutorHandleShowClickListener(this));
        $.id(R.id.window_study_tutor_agree_tv).view().setOnClickListener(new AgreeTutorClickListener(this));
        $.id(R.id.window_study_tutor_disagree_tv).view().setOnClickListener(new DisagreeTutorClickListener(this));
        $.id(R.id.window_study_kick_out_tv).view().setOnClickListener(new KickOutClickListener(this, mediaModel));
        $.id(R.id.window_study_remove_tv).view().setOnClickListener(new RemoveActiveUserClickListener(this, mediaModel));
        // a tutor request from this tile's user shows the help icon; one to this user, or this user back in, publishes the local tile
        disposables.add(studyRoom.tutorApply.filter(new TutorFromPredicate(this)).subscribe(new TutorHelpShowConsumer(this), ErrorIgnoreConsumer.instance));
        disposables.add(studyRoom.tutorApply.filter(new TutorUserMatcher(this)).filter(new LocalVideoPredicate(this))
                .subscribe(new PublishStreamConsumer(this), ErrorIgnoreConsumer.instance));
        disposables.add(studyRoom.tutorUserIn.filter(new CurrentUserTutorPredicate(this)).filter(new LocalVideoPredicate(this))
                .subscribe(new PublishStreamConsumer(this), ErrorIgnoreConsumer.instance));
        disposables.add(iRouter.getLiveRoom().getObservableOfUserIn().filter(new UserInRoomMatcher(this)).filter(new LocalVideoPredicate(this))
                .subscribe(new PublishStreamConsumer(this), ErrorIgnoreConsumer.instance));
        disposables.add(studyRoom.userStatus.filter(new UserNumberEqualsPredicate(mediaModel)).subscribe(new RankIconConsumer(this, mediaModel), ErrorIgnoreConsumer.instance));
        // the study time runs from this user's first status
        disposables.add(studyRoom.userStatus.filter(new UserNumberMatchPredicate(mediaModel)).take(1)
                .switchMap(status -> Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()))
                .subscribe(new StudyDurationConsumer(this, 1), ErrorIgnoreConsumer.instance));
    }

    public void showTutorHandleIcon(boolean show) { tutorHandleIconShown = show; }
    public void showTutorHelpIcon(boolean show) { tutorHelpIconShown = show; }

    public void publishLocalStream() {
        if (mRecorder == null) return;
        if (!mRecorder.isPublishing()) mRecorder.publish();
        mRecorder.attachVideo();
        mRecorder.attachAudio();
    }
}
