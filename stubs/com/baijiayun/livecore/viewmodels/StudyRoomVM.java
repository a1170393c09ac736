// Stand-in for the live-class SDK's study-room view model: keeps the tutor answers in memory (not served by any registry).
package com.baijiayun.livecore.viewmodels;

import java.util.HashMap;
import java.util.Map;

public class StudyRoomVM {
    public final Map<String, Boolean> tutorAnswers = new HashMap<>();

    public void agreeTutorApply(String userId) { tutorAnswers.put(userId, true); }
    public void disagreeTutorApply(String userId) { tutorAnswers.put(userId, false); }
}
