/*
 * Editor-action listener that clears the text view's focus on any action, then returns false so
 * the action is not marked as consumed and default handling still applies.
 */
package app.ui.input;

import android.view.KeyEvent;
import android.widget.TextView;

import com.baijiayun.live.ui.toolbox.timer.TimerFragment;

public final class EditorActionClearFocus implements TextView.OnEditorActionListener {

    public static final EditorActionClearFocus INSTANCE = new EditorActionClearFocus();

    public EditorActionClearFocus() {
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Reads the fragment's static state; the value is not used.
        int staticState = TimerFragment.staticState;
        textView.clearFocus();
        return false;
    }
}
