// Stand-in for the group-class UI library's text input window: brings up the keyboard for its field when shown (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import app.groupclass.toolbar.listener.ShowKeyboardRunnable;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class TextEditWindow extends BaseWindow {
    public TextEditWindow(Context context, IRouter iRouter) { super(context, iRouter); }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjy_group_window_text_edit, null); }

    /** Shows the window; once its field is on screen the keyboard comes up for it. */
    public void show() {
        view.setVisibility(View.VISIBLE);
        View field = $.id(R.id.window_message_send_et).view();
        field.requestFocus();
        field.post(new ShowKeyboardRunnable(new TextEditWindow$1(this)));
    }
}
