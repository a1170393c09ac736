/*
 * Keyboard editor-action listener that hands the text view, action id and key event to the
 * courseware view's t method, then returns true so every editor action counts as consumed.
 */
package app.liveui.courseware;

import android.view.KeyEvent;
import android.widget.TextView;

import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

public final class CoursewareEditorActionListener implements TextView.OnEditorActionListener {
    public final BaseCourseWareView view;

    public CoursewareEditorActionListener(BaseCourseWareView view) {
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        this.view.t(textView, i, keyEvent);
        return true;
    }
}
