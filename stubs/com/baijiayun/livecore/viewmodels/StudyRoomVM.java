// Stand-in for the live-class SDK's study-room view model: keeps the mode and tutor answers in memory (not served by any registry).
package com.baijiayun.livecore.viewmodels;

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
}
