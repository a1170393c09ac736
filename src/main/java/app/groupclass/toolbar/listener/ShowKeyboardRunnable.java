/*
 * Asks the input method service to show the soft keyboard for the message edit text in the text
 * edit window, which it reaches through textEditWindowListener. It keeps no state of its own. The
 * edit text is looked up by id each time the runnable runs.
 */
package app.groupclass.toolbar.listener;

import android.view.inputmethod.InputMethodManager;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.window.toolbar.TextEditWindow$1;

public final class ShowKeyboardRunnable implements Runnable {
    public final TextEditWindow$1 textEditWindowListener;

    public ShowKeyboardRunnable(TextEditWindow$1 textEditWindowListener) {
        this.textEditWindowListener = textEditWindowListener;
    }

    @Override
    public final void run() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.textEditWindowListener.this$0.context.getSystemService("input_method");
        // getSystemService may return null, and in that case the keyboard request is skipped.
        if (inputMethodManager != null) {
            // A flags value of 0 asks for a plain show, with neither SHOW_IMPLICIT nor
            // SHOW_FORCED.
            inputMethodManager.showSoftInput(this.textEditWindowListener.this$0.$.id(R.id.window_message_send_et).view(), 0);
        }
    }
}
