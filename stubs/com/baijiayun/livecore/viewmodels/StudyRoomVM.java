// Stand-in for the live-class SDK's study-room view model: keeps the mode and tutor answers in memory (not served by any registry).
package com.baijiayun.livecore.viewmodels;

import io.reactivex.subjects.PublishSubject;
import com.baijiayun.livecore.models.LPQuestionPullResItem;
import java.util.List;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.models.LPStudyUserStatus;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;
import com.baijiayun.livecore.models.LPStudyRoomTutorAnswerModel;
import com.baijiayun.livecore.models.LPStudyRoomNote;
import com.baijiayun.livecore.models.LPStudyReEnterInfo;
import com.baijiayun.livecore.context.LPConstants;
import java.util.HashMap;
import java.util.Map;

public class StudyRoomVM {
    public final Map<String, Boolean> tutorAnswers = new HashMap<>();
    public LPConstants.StudyRoomMode studyRoomMode = LPConstants.StudyRoomMode.SelfStudy;
    public boolean tutorModeEnabled;
    public boolean discussModeEnabled;

    public LPConstants.StudyRoomMode getStudyRoomMode() { return studyRoomMode; }
    public boolean enableTutorMode() { return tutorModeEnabled; }
    public boolean enableDiscussMode() { return discussModeEnabled; }

    public void agreeTutorApply(String userId) { tutorAnswers.put(userId, true); }
    public void disagreeTutorApply(String userId) { tutorAnswers.put(userId, false); }

    // video tiles, menus: what the study room sends
    public final PublishSubject<LPConstants.StudyRoomMode> studyRoomModeChange = PublishSubject.create();
    public final PublishSubject<LPStudyUserStatus> userStatus = PublishSubject.create();
    public final PublishSubject<LPStudyRoomTutorModel> tutorApply = PublishSubject.create();
    public final PublishSubject<LPResRoomUserInModel> tutorUserIn = PublishSubject.create();
    public final PublishSubject<LPStudyReEnterInfo> reEnterInfo = PublishSubject.create();
    public final PublishSubject<LPStudyReEnterInfo> tutorEnd = PublishSubject.create();
    public final PublishSubject<LPStudyRoomTutorAnswerModel> tutorAnswer = PublishSubject.create();
    public final PublishSubject<LPStudyRoomNote> note = PublishSubject.create();
    public final PublishSubject<List<LPQuestionPullResItem>> questionRecords = PublishSubject.create();

    public void switchStudyRoomMode(LPConstants.StudyRoomMode mode) { studyRoomMode = mode; studyRoomModeChange.onNext(mode); }
}
