/*
 * Click handler that reloads the quiz window's main web view, which it looks up by resource ID
 * through the window's $ view helper. The cast requires that view to be the SDK's WebView class.
 */
package groupclass.toolbox.listeners.quiz;

import android.view.View;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.window.toolbox.quiz.QuizWindow;
import com.tencent.smtt.sdk.WebView;

public final class QuizReloadClickListener implements View.OnClickListener {
    public final QuizWindow quizWindow;

    @Override
    public final void onClick(View view) {
        ((WebView) quizWindow.$.id(R.id.wv_quiz_main).view()).reload();
    }

    public QuizReloadClickListener(QuizWindow quizWindow) {
        this.quizWindow = quizWindow;
    }
}
