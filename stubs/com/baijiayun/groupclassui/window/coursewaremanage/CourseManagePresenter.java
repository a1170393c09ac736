// Stand-in for the group-class UI library's courseware presenter: keeps homework and translating uploads in memory (not served by any registry).
package com.baijiayun.groupclassui.window.coursewaremanage;

import com.baijiayun.livecore.models.LPUploadHomeworkUserModel;
import com.baijiayun.liveuibase.widgets.courseware.models.UploadDocModel;
import java.util.ArrayList;
import java.util.List;

public class CourseManagePresenter {
    public final List<String> homeworkIds = new ArrayList<>();
    public final List<UploadDocModel> translating = new ArrayList<>();
    public LPUploadHomeworkUserModel lastDeleter;

    public void deleteHomework(String homeworkId, LPUploadHomeworkUserModel user) {
        homeworkIds.remove(homeworkId);
        lastDeleter = user;
    }

    public void deleteTranslating(UploadDocModel model) { translating.remove(model); }
}
