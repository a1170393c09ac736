// Stand-in for the live-class SDK's toolbox view model: keeps the requests' state in memory and publishes the answer race, roll call and small blackboard changes (not served by any registry).
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPException;
import com.baijiayun.livecore.models.LPAnswerRacerEndModel;
import com.baijiayun.livecore.models.LPDocViewUpdateModel;
import com.baijiayun.livecore.models.LPUserModel;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ToolBoxVM {
    public Boolean answerRacerEndRevoke;
    public LPDocViewUpdateModel snippetViewUpdate;
    public int rollCallDuration;

    public void requestAnswerRacerEnd(boolean revoke) {
        answerRacerEndRevoke = revoke;
        // the room ends the race: the first to answer wins, unless the race is revoked
        LPAnswerRacerEndModel end = new LPAnswerRacerEndModel();
        end.isRevoke = revoke;
        end.winner = revoke || answerRacers.isEmpty() ? null : answerRacers.get(0);
        answerRacers.clear();
        answerRacerEnd.onNext(end);
    }
    public void startRollCall(int duration) { rollCallDuration = duration; rollCallGoing.onNext(duration > 0); }
    public void requestSnippetViewUpdate(LPDocViewUpdateModel model) { snippetViewUpdate = model; snippetViewUpdates.onNext(model); }
    // the small blackboards' positions: those asked for here and those the server sends
    public final PublishSubject<LPDocViewUpdateModel> snippetViewUpdates = PublishSubject.create();

    // toolbox windows: the answer race, roll call, small blackboards, timer, red packets
    public final List<LPUserModel> answerRacers = new ArrayList<>();
    public final PublishSubject<LPAnswerRacerEndModel> answerRacerEnd = PublishSubject.create();
    public final PublishSubject<Boolean> answerRacerStart = PublishSubject.create();
    public final BehaviorSubject<Boolean> rollCallGoing = BehaviorSubject.createDefault(false);
    public final BehaviorSubject<List<LPUserModel>> smallBlackboardList = BehaviorSubject.createDefault(new ArrayList<>());
    public final BehaviorSubject<Integer> timerSeconds = BehaviorSubject.createDefault(0);
    public final Set<String> robbedRedPackets = new HashSet<>();
    public int publishedRedPacketAmount;

    public void requestAnswerRacerStart() { answerRacers.clear(); answerRacerStart.onNext(true); }
    public void requestAnswerRacerParticipate(LPUserModel user) { answerRacers.add(user); }
    public Observable<Boolean> getObservableOfAnswerRacerStart() { return answerRacerStart; }
    public Observable<LPAnswerRacerEndModel> getObservableOfAnswerRacerEnd() { return answerRacerEnd; }
    public Observable<Boolean> getObservableOfRollCallGoing() { return rollCallGoing; }
    public Observable<List<LPUserModel>> getObservableOfSmallBlackboardList() { return smallBlackboardList; }
    public void requestSmallBlackboardSubmit(LPUserModel user) {
        List<LPUserModel> list = new ArrayList<>(smallBlackboardList.getValue());
        list.add(user);
        smallBlackboardList.onNext(list);
    }

    // the timer starts when its length is positive
    public Observable<Boolean> requestTimerStart(int seconds) {
        timerSeconds.onNext(Math.max(seconds, 0));
        return Observable.just(seconds > 0);
    }

    // a grab scores one point; the same user's second grab of a packet is refused (-61)
    public Observable<Integer> requestCloudRobRedPacket(String packetId, String userId) {
        if (!robbedRedPackets.add(packetId + "/" + userId)) return Observable.error(new LPException(-61, "red packet already grabbed"));
        return Observable.just(1);
    }

    // a red packet's amount must cover one point for each of its packets
    public Observable<Boolean> requestPublishRedPacket(int amount, int count) {
        if (count <= 0 || amount < count) return Observable.error(new LPException(-1, "amount below the packet count"));
        publishedRedPacketAmount = amount;
        return Observable.just(true);
    }
}
