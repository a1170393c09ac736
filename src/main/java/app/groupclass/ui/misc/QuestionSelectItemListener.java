/*
 * Maps an item chosen in the question selection window to a DisplayStudyQuestion value. It posts
 * that value on the DisplayStudyQuestion subject, so subscribers open the matching study-question
 * view.
 */
package app.groupclass.ui.misc;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.groupclassui.window.study.DisplayStudyQuestion;
import com.baijiayun.groupclassui.window.study.QuestionSelectWindow;

import io.reactivex.subjects.BehaviorSubject;

public final class QuestionSelectItemListener implements QuestionSelectWindow.OnItemClickListener {
    public final BottomMenuWindow menuWindow;

    public QuestionSelectItemListener(BottomMenuWindow bottomMenuWindow) {
        this.menuWindow = bottomMenuWindow;
    }

    @Override
    public final void onItemClick(int itemType) {
        BehaviorSubject subjectByKey;
        DisplayStudyQuestion question;
        // Only type 0 selects the quick question; every other value, such as 1 or -1, falls to the
        // question record.
        if (itemType == 0) {
            subjectByKey = this.menuWindow.iRouter.getSubjectByKey(EventKey.DisplayStudyQuestion);
            question = DisplayStudyQuestion.Quick_Question_Open;
        } else {
            subjectByKey = this.menuWindow.iRouter.getSubjectByKey(EventKey.DisplayStudyQuestion);
            question = DisplayStudyQuestion.Question_Record_Open;
        }

        // Both branches share the same subject, so only the posted value differs.
        subjectByKey.onNext(question);
    }
}
