/*
 * Hides the bottom menu's question red point when the Question_Record_Open value arrives, and
 * ignores every other value. Nothing here shows the red point again.
 */
package app.groupclass.ui.misc;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.groupclassui.window.study.DisplayStudyQuestion;

import io.reactivex.functions.Consumer;

public final class RecordQuestionRedPointConsumer implements Consumer {
    public final BottomMenuWindow menuWindow;

    public RecordQuestionRedPointConsumer(BottomMenuWindow bottomMenuWindow) {
        this.menuWindow = bottomMenuWindow;
    }

    @Override
    public final void accept(Object obj) {
        // Compared by reference; so Quick_Question_Open, for example, leaves the red point as it
        // is.
        if (obj == DisplayStudyQuestion.Question_Record_Open) {
            this.menuWindow.$.id(R.id.red_point_iv_question).gone();
        }

    }
}
