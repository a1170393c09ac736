/*
 * Closes the question record by emitting Question_Record_Close on the router's
 * DisplayStudyQuestion subject. The window is used only to reach its router, and no views change
 * here. The closing is left to whichever code subscribes to that subject.
 */
package app.groupclass.study.listener;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.study.DisplayStudyQuestion;
import com.baijiayun.groupclassui.window.study.QuestionRecordWindow;

public final class QuestionRecordCloseListener implements View.OnClickListener {
    public final QuestionRecordWindow questionRecordWindow;

    public QuestionRecordCloseListener(QuestionRecordWindow questionRecordWindow) {
        this.questionRecordWindow = questionRecordWindow;
    }

    @Override
    public final void onClick(View view) {
        this.questionRecordWindow.iRouter.getSubjectByKey(EventKey.DisplayStudyQuestion).onNext(DisplayStudyQuestion.Question_Record_Close);
    }
}
