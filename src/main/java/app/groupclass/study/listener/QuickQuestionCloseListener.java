/*
 * Emits Quick_Question_Close on the DisplayStudyQuestion subject of the quick question window's
 * router. It changes no views directly, so the visible effect depends entirely on that subject's
 * subscribers.
 */
package app.groupclass.study.listener;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.study.DisplayStudyQuestion;
import com.baijiayun.groupclassui.window.study.QuickQuestionWindow;

public final class QuickQuestionCloseListener implements View.OnClickListener {
    public final QuickQuestionWindow quickQuestionWindow;

    public QuickQuestionCloseListener(QuickQuestionWindow quickQuestionWindow) {
        this.quickQuestionWindow = quickQuestionWindow;
    }

    @Override
    public final void onClick(View view) {
        this.quickQuestionWindow.iRouter.getSubjectByKey(EventKey.DisplayStudyQuestion).onNext(DisplayStudyQuestion.Quick_Question_Close);
    }
}
