// Stand-in for the live-class SDK's global view model: keeps state in memory and republishes what the room server sends through the tree's predicates, functions and consumers (not served by any registry).
package com.baijiayun.livecore.viewmodels.impl;

import app.core.errors.IgnoreErrorConsumer;
import app.core.viewmodel.global.AnswerEndNotAuditionPredicate;
import app.core.viewmodel.global.AnswerNotAuditionPredicate;
import app.core.viewmodel.global.CloudRecordAutoStartConsumer;
import app.core.viewmodel.global.LotteryStartLogConsumer;
import app.core.viewmodel.global.LotteryValidPredicate;
import app.core.viewmodel.global.MapNotAuditionPredicate;
import app.core.viewmodel.global.NonEmptyListPredicate;
import app.core.viewmodel.global.NonStickyNoticePredicate;
import app.core.viewmodel.global.PhoneRollCallListener;
import app.core.viewmodel.global.QuestionPubPredicate;
import app.core.viewmodel.global.QuestionPullItemComparator;
import app.core.viewmodel.global.QuestionSendNotAuditionPredicate;
import app.core.viewmodel.global.RedPacketNotAuditionPredicate;
import app.core.viewmodel.global.RedPacketTopListPredicate;
import app.core.viewmodel.global.RollCallNotAuditionPredicate;
import app.core.viewmodel.global.RoomClassSwitchPredicate;
import app.core.viewmodel.global.RoomLaunchConsumer;
import app.core.viewmodel.global.RoomUserCountFunction;
import app.core.viewmodel.global.StringNotAuditionPredicate;
import app.core.viewmodel.global.StudyRoomStatusFieldFunction;
import app.core.viewmodel.global.StudyRoomStatusFunction;
import app.core.viewmodel.global.TutorGroupFunction;
import app.core.viewmodel.global.TutorGroupPredicate;
import app.core.viewmodel.global.UserListFunction;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LPRoomServer;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.listener.OnPhoneRollCallListener;
import com.baijiayun.livecore.models.roomresponse.LPRoomRollCallModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LPGlobalViewModel extends LPBaseViewModel {
    public boolean launched;
    public boolean postLaunched;
    public LPConstants.CloudRecordStatus cloudRecordStatus = LPConstants.CloudRecordStatus.Stopped;

    // what the view model publishes, each from the server's own stream
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final PublishSubject<Object> answerStart = PublishSubject.create();
    public final PublishSubject<Object> answerEnd = PublishSubject.create();
    public final PublishSubject<Object> commandLottery = PublishSubject.create();
    public final PublishSubject<Object> broadcastCache = PublishSubject.create();
    public final PublishSubject<Object> customCast = PublishSubject.create();
    public final PublishSubject<List<Object>> questionPullRes = PublishSubject.create();
    public final PublishSubject<Object> notice = PublishSubject.create();
    public final PublishSubject<OnPhoneRollCallListener.RollCall> rollCall = PublishSubject.create();
    public final PublishSubject<Object> questionPub = PublishSubject.create();
    public final PublishSubject<Object> questionSend = PublishSubject.create();
    public final PublishSubject<Object> redPacket = PublishSubject.create();
    public final PublishSubject<Object> redPacketTopList = PublishSubject.create();
    public final PublishSubject<Object> classSwitch = PublishSubject.create();
    public final PublishSubject<Object> userCount = PublishSubject.create();
    public final PublishSubject<Object> studyRoomStatus = PublishSubject.create();
    public final PublishSubject<Object> studyRoomStatusField = PublishSubject.create();
    public final PublishSubject<Object> tutorGroup = PublishSubject.create();
    public final PublishSubject<Object> userList = PublishSubject.create();
    public int rollCallsMissed;

    public LPGlobalViewModel(LPSDKContext sdkContext) {
        super(sdkContext);
        LPRoomServer server = sdkContext.getRoomServer();
        IgnoreErrorConsumer ignore = IgnoreErrorConsumer.INSTANCE;
        disposables.add(server.loginResult.subscribe(new RoomLaunchConsumer(this), ignore));
        disposables.add(server.recordStatus.subscribe(new CloudRecordAutoStartConsumer(this), ignore));
        disposables.add(server.answerStart.filter(new AnswerNotAuditionPredicate(this)).subscribe(answerStart::onNext, ignore));
        disposables.add(server.answerEnd.filter(new AnswerEndNotAuditionPredicate(this)).subscribe(answerEnd::onNext, ignore));
        disposables.add(server.commandLottery.filter(LotteryValidPredicate.INSTANCE).doOnNext(LotteryStartLogConsumer.INSTANCE).subscribe(commandLottery::onNext, ignore));
        disposables.add(server.broadcastCache.filter(new MapNotAuditionPredicate(this)).subscribe(broadcastCache::onNext, ignore));
        disposables.add(server.customCast.filter(new StringNotAuditionPredicate(this)).subscribe(customCast::onNext, ignore));
        disposables.add(server.questionPullRes.filter(NonEmptyListPredicate.INSTANCE).map(list -> {
            List sorted = new ArrayList((List) list);
            Collections.sort(sorted, QuestionPullItemComparator.INSTANCE);
            return sorted;
        }).subscribe(list -> questionPullRes.onNext((List<Object>) list), ignore));
        disposables.add(server.notice.filter(NonStickyNoticePredicate.INSTANCE).subscribe(notice::onNext, ignore));
        disposables.add(server.rollCall.filter(new RollCallNotAuditionPredicate(this)).subscribe(model -> {
            // the student answers through the callback before the time runs out
            Disposable timeout = Observable.timer(((LPRoomRollCallModel) model).duration, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(t -> rollCallsMissed++, ignore);
            disposables.add(timeout);
            rollCall.onNext(new PhoneRollCallListener(this, timeout));
        }, ignore));
        disposables.add(server.questionPub.filter(new QuestionPubPredicate(this)).subscribe(questionPub::onNext, ignore));
        disposables.add(server.questionSend.filter(new QuestionSendNotAuditionPredicate(this)).subscribe(questionSend::onNext, ignore));
        disposables.add(server.redPacket.filter(new RedPacketNotAuditionPredicate(this)).subscribe(redPacket::onNext, ignore));
        disposables.add(server.redPacketTopList.filter(new RedPacketTopListPredicate(this)).subscribe(redPacketTopList::onNext, ignore));
        disposables.add(server.classSwitch.filter(new RoomClassSwitchPredicate(this)).subscribe(classSwitch::onNext, ignore));
        disposables.add(server.userCount.map(RoomUserCountFunction.INSTANCE).subscribe(userCount::onNext, ignore));
        disposables.add(server.studyRoomStatus.map(StudyRoomStatusFunction.INSTANCE).subscribe(studyRoomStatus::onNext, ignore));
        disposables.add(server.studyRoomStatus.map(StudyRoomStatusFieldFunction.INSTANCE).subscribe(studyRoomStatusField::onNext, ignore));
        disposables.add(server.studyRoomSignal.filter(TutorGroupPredicate.INSTANCE).map(new TutorGroupFunction(this)).subscribe(tutorGroup::onNext, ignore));
        disposables.add(server.studyRoomSignal.filter(json -> ((com.baijiayun.livecore.models.LPJsonModel) json).data.has("user_list"))
                .map(new UserListFunction(this)).subscribe(userList::onNext, ignore));
    }

    public void onRoomLaunchSuccess() { launched = true; }
    public void onPostRoomLaunchSuccess() { postLaunched = true; }
    public void requestCloudRecord(LPConstants.CloudRecordStatus status) { cloudRecordStatus = status; }
}
