/*
 * Sends the same Quick_Question_Close value on the DisplayStudyQuestion subject as the quick
 * question close handler. Both triggers therefore end in identical handling by that subject's
 * subscribers, and neither changes any view itself.
 */
package app.groupclass.study.listener;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.study.DisplayStudyQuestion;
import com.baijiayun.groupclassui.window.study.QuickQuestionWindow;

public final class QuickQuestionDismissListener implements View.OnClickListener {
    public final QuickQuestionWindow quickQuestionWindow;

    public QuickQuestionDismissListener(QuickQuestionWindow quickQuestionWindow) {
        this.quickQuestionWindow = quickQuestionWindow;
    }

    @Override
    public final void onClick(View view) {
        this.quickQuestionWindow.iRouter.getSubjectByKey(EventKey.DisplayStudyQuestion).onNext(DisplayStudyQuestion.Quick_Question_Close);
    }
}
