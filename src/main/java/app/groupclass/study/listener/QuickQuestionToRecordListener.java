/*
 * Moves from the quick question window to the question record. It emits two values in sequence on
 * the same DisplayStudyQuestion subject of the window's router. Because Subject.onNext delivers
 * each value to subscribers before returning, a subscriber on that subject handles
 * Quick_Question_Close completely before it receives Question_Record_Open.
 */
package app.groupclass.study.listener;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.study.DisplayStudyQuestion;
import com.baijiayun.groupclassui.window.study.QuickQuestionWindow;

public final class QuickQuestionToRecordListener implements View.OnClickListener {
    public final QuickQuestionWindow quickQuestionWindow;

    public QuickQuestionToRecordListener(QuickQuestionWindow quickQuestionWindow) {
        this.quickQuestionWindow = quickQuestionWindow;
    }

    @Override
    public final void onClick(View view) {
        IRouter iRouter = this.quickQuestionWindow.iRouter;
        EventKey key = EventKey.DisplayStudyQuestion;
        // close the quick question window, then open the question record
        iRouter.getSubjectByKey(key).onNext(DisplayStudyQuestion.Quick_Question_Close);
        this.quickQuestionWindow.iRouter.getSubjectByKey(key).onNext(DisplayStudyQuestion.Question_Record_Open);
    }
}
