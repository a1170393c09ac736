// Stand-in for the group-class UI library's study ranking dialog: lists the ranking it is given (not served by any registry).
package com.baijiayun.groupclassui.dialog;

import androidx.fragment.app.DialogFragment;
import java.util.ArrayList;
import java.util.List;

public class StudyRankDialog extends DialogFragment {
    public final List<Object> studyRankList = new ArrayList<>();

    public void setStudyRankList(List<?> list) {
        studyRankList.clear();
        studyRankList.addAll(list);
    }
}
