// Stand-in for the live-class SDK's room: keeps in memory the state the calls change and publishes it on RxJava observables, no server (not served by any registry).
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPAnswerRacerEndModel;
import com.baijiayun.livecore.models.LPDisableOtherStuVideoModel;
import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.LPGroupAwardModel;
import com.baijiayun.livecore.models.LPInteractionAwardModel;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.models.launch.LPAwardConfig;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.CloudFileVM;
import com.baijiayun.livecore.viewmodels.DocListVM;
import com.baijiayun.livecore.viewmodels.OnlineUserVM;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.baijiayun.livecore.viewmodels.StudyRoomVM;
import com.baijiayun.livecore.viewmodels.ToolBoxVM;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;
import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.LPGroupInfoAwardModel;
import com.baijiayun.livecore.models.roomresponse.LPRemarkInfoModel;
import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;
import io.reactivex.Observable;
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;

public class LiveRoom {
    public LPUserModel currentUser = new LPUserModel();
    public boolean classStarted;
    public LPConstants.LPRoomType roomType = LPConstants.LPRoomType.SmallGroup;
    public LPConstants.SmallClassTemplateType smallClassTemplateType = LPConstants.SmallClassTemplateType.GROUP;
    public int groupId;
    public Boolean pptDefinitionOriginal;
    public final List<LPPlayerViewUpdateModel> playerViewUpdates = new ArrayList<>();
    public final List<LPExpressionModel> expressions = new ArrayList<>();
    public final List<LPAwardConfig> awardConfigs = new ArrayList<>();
    public LPInteractionAwardModel awardValue;
    public final LPPartnerConfig partnerConfig = new LPPartnerConfig();
    public LPConstants.RoomLayoutMode roomLayoutMode = LPConstants.RoomLayoutMode.GALLERY;
    public final PublishSubject<LPConstants.RoomLayoutMode> roomLayoutSwitch = PublishSubject.create();
    public final PublishSubject<LPInteractionAwardModel> awards = PublishSubject.create();
    // the last layout and award record the room publishes are the ones it then reports
    { roomLayoutSwitch.subscribe(mode -> roomLayoutMode = mode); awards.subscribe(award -> awardValue = award); }
    public final OnlineUserVM onlineUserVM = new OnlineUserVM();
    public final ToolBoxVM toolBoxVM = new ToolBoxVM();
    public final StudyRoomVM studyRoomVM = new StudyRoomVM();
    public final SpeakQueueVM speakQueueVM = new SpeakQueueVM();
    public final DocListVM docListVM = new DocListVM();
    public final CloudFileVM cloudFileVM = new CloudFileVM();
    public final ChatVM chatVM = new ChatVM(currentUser);
    public final LPRecorder recorder = new LPRecorder();
    public final LPPlayer player = new LPPlayer();

    public IUserModel getCurrentUser() { return currentUser; }
    public boolean isTeacher() { return currentUser.getType() == LPConstants.LPUserType.Teacher; }
    public boolean isTeacherOrAssistant() { return isTeacher() || currentUser.getType() == LPConstants.LPUserType.Assistant; }
    public boolean isClassStarted() { return classStarted; }
    public LPConstants.LPRoomType getRoomType() { return roomType; }
    public LPConstants.SmallClassTemplateType getSmallClassTemplateType() { return smallClassTemplateType; }
    public int getGroupId() { return groupId; }
    public LPPartnerConfig getPartnerConfig() { return partnerConfig; }
    public List<LPExpressionModel> getExpressions() { return expressions; }
    public List<LPAwardConfig> getAwardConfigs() { return awardConfigs; }
    public LPInteractionAwardModel getAwardValue() { return awardValue; }
    public Observable<LPInteractionAwardModel> getObservableOfAward() { return awards; }
    public LPConstants.RoomLayoutMode getRoomLayoutSwitchSubscribe() { return roomLayoutMode; }
    public Observable<LPConstants.RoomLayoutMode> getObservableOfRoomLayoutSwitch() { return roomLayoutSwitch; }
    public void setPPTDefinition(boolean original) { pptDefinitionOriginal = original; }
    public void requestPlayerViewUpdate(LPPlayerViewUpdateModel model) { playerViewUpdates.add(model); playerViewUpdate.onNext(model); }
    /** The user's mirroring is kept (by number) in the speak queue's sets, where the setting window reads it back. */
    public void requestMirrorMode(boolean horizontal, boolean vertical) {
        String number = currentUser.getNumber();
        if (horizontal) speakQueueVM.horizontalMirrorModeSet.add(number); else speakQueueVM.horizontalMirrorModeSet.remove(number);
        if (vertical) speakQueueVM.verticalMirrorModeSet.add(number); else speakQueueVM.verticalMirrorModeSet.remove(number);
    }
    public OnlineUserVM getOnlineUserVM() { return onlineUserVM; }
    public ToolBoxVM getToolBoxVM() { return toolBoxVM; }
    public StudyRoomVM getStudyRoomVM() { return studyRoomVM; }
    public SpeakQueueVM getSpeakQueueVM() { return speakQueueVM; }
    public DocListVM getDocListVM() { return docListVM; }
    public CloudFileVM getCloudFileVM() { return cloudFileVM; }
    public ChatVM getChatVM() { return chatVM; }
    public LPRecorder getRecorder() { return recorder; }
    public LPPlayer getPlayer() { return player; }

    // seats and stage, video tiles, menus, user list, groups, settings: what the room (its server) sends
    public final PublishSubject<LPUserModel> userOut = PublishSubject.create();
    public final PublishSubject<LPResRoomUserInModel> activeUserDeny = PublishSubject.create();
    // the toolbox ends the race (ToolBoxVM.requestAnswerRacerEnd); the seats take its end from the room
    public final PublishSubject<LPAnswerRacerEndModel> answerRacerEnd = toolBoxVM.answerRacerEnd;
    public final PublishSubject<LPDisableOtherStuVideoModel> disableOtherStuVideo = PublishSubject.create();
    public final PublishSubject<LPGroupAwardModel> groupAward = PublishSubject.create();
    public final PublishSubject<IMediaModel> handsUp = PublishSubject.create();
    public final PublishSubject<Object> speakApplyDenyLimit = PublishSubject.create();
    public final PublishSubject<LPPlayerViewUpdateModel> playerViewUpdate = PublishSubject.create();
    public final PublishSubject<LPConstants.MediaNetworkQuality> upLinkQuality = PublishSubject.create();
    public final PublishSubject<Boolean> reconnect = PublishSubject.create();
    public final PublishSubject<Integer> remoteVideoStatus = PublishSubject.create();
    public final PublishSubject<Boolean> classPause = PublishSubject.create();
    public final PublishSubject<Boolean> classEnd = PublishSubject.create();
    public final PublishSubject<Integer> groupChange = PublishSubject.create();
    public final PublishSubject<List<IUserModel>> usersGrouped = PublishSubject.create();
    public final PublishSubject<Boolean> loginConflict = PublishSubject.create();
    public final PublishSubject<Object> evaluationEnd = PublishSubject.create();
    /** A user put out of the room leaves it and the stage. */
    public void requestKickOut(IUserModel user) {
        onlineUserVM.requestRemoveActiveUser(user);
        LPUserModel out = new LPUserModel();
        out.userId = user.getUserId();
        out.name = user.getName();
        out.number = user.getNumber();
        out.type = user.getType();
        userOut.onNext(out);
    }

    public Observable<IMediaControlModel> getObservableOfMediaControl() { return speakQueueVM.mediaControl; }
    public void changeGroup(int groupId) { this.groupId = groupId; groupChange.onNext(groupId); }
    public boolean cloudRecording;
    public final PublishSubject<Boolean> cloudRecord = PublishSubject.create();
    public void requestCloudRecord(boolean start) { cloudRecording = start; cloudRecord.onNext(start); }

    // login conflict: the same user entering from another end is published to this room, with that end
    // for the live UI and as a conflict for the group-class activity
    public final PublishSubject<LPConstants.LPEndType> loginElsewhere = PublishSubject.create();
    public Observable<LPConstants.LPEndType> getObservableOfLoginConflict() { return loginElsewhere; }
    public void onLoginElsewhere(LPConstants.LPEndType endType) {
        loginElsewhere.onNext(endType);
        loginConflict.onNext(true);
    }

    // the announcement: each change is published
    public final BehaviorSubject<LPResRoomNoticeModel> announcement = BehaviorSubject.create();
    public Observable<LPResRoomNoticeModel> getObservableOfAnnouncementChange() { return announcement; }
    public void requestAnnouncementChange(String content, String link) {
        LPResRoomNoticeModel notice = new LPResRoomNoticeModel();
        notice.content = content;
        notice.link = link;
        announcement.onNext(notice);
    }

    // PPT, sync and blackboard: what the room pushes to the board, published as it arrives
    public final PublishSubject<LPAdminAuthModel> adminAuths = PublishSubject.create();
    public final PublishSubject<LPRemarkInfoModel> remarkInfos = PublishSubject.create();
    public final PublishSubject<LPResH5PlayModeChangeModel> h5PlayModeChanges = PublishSubject.create();
    public final PublishSubject<LPResRoomShapeMultipleModel> shapeAlls = PublishSubject.create();
    public final PublishSubject<IMediaModel> mediaPublishes = PublishSubject.create();
    public final PublishSubject<LPGroupInfoAwardModel> groupInfoAwards = PublishSubject.create();
    public final PublishSubject<LPResRoomUserInModel> userIns = PublishSubject.create();
    public Observable<LPAdminAuthModel> getObservableOfAdminAuth() { return adminAuths; }
    public Observable<LPRemarkInfoModel> getObservableOfRemarkInfo() { return remarkInfos; }
    public Observable<LPResH5PlayModeChangeModel> getObservableOfH5PlayModeChange() { return h5PlayModeChanges; }
    public Observable<LPResRoomShapeMultipleModel> getObservableOfShapeAll() { return shapeAlls; }
    public Observable<IMediaModel> getObservableOfMediaPublish() { return mediaPublishes; }
    public Observable<LPGroupInfoAwardModel> getObservableOfGroupInfoAward() { return groupInfoAwards; }
    public Observable<LPResRoomUserInModel> getObservableOfUserIn() { return userIns; }
}
