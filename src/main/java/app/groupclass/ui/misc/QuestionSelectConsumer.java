/*
 * Opens a new question selection window under the bottom menu's question container each time it
 * receives a value. Item clicks from that window go to a QuestionSelectItemListener bound to the
 * same menu window.
 */
package app.groupclass.ui.misc;

import android.view.View;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.groupclassui.window.study.QuestionSelectWindow;

import io.reactivex.functions.Consumer;

public final class QuestionSelectConsumer implements Consumer {
    public final BottomMenuWindow menuWindow;

    public QuestionSelectConsumer(BottomMenuWindow bottomMenuWindow) {
        this.menuWindow = bottomMenuWindow;
    }

    @Override
    public final void accept(Object obj) {
        // The last argument is true only while the question red point is visible, so the window
        // knows about an unseen record.
        QuestionSelectWindow questionSelectWindow = new QuestionSelectWindow(this.menuWindow.context, this.menuWindow.iRouter,
                menuWindow.$.id(R.id.red_point_iv_question).view().getVisibility() == View.VISIBLE);
        questionSelectWindow.setOutsideTouchable(true);
        questionSelectWindow.setFocusable(true);
        questionSelectWindow.setItemClickListener(new QuestionSelectItemListener(this.menuWindow));
        // Focus and outside touch are set before show so the shown window already has them.
        questionSelectWindow.show(this.menuWindow.$.id(R.id.window_bottom_question_container).view());
    }
}
