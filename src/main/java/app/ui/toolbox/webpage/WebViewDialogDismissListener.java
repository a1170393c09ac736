/*
 * Stateless listener shared through INSTANCE that only dismisses the dialog whose button was
 * pressed. It ignores the button index and leaves the web view fragment untouched.
 */
package app.ui.toolbox.webpage;

import android.content.DialogInterface;

import com.baijiayun.live.ui.toolbox.custom_webpage.BaseWebViewDialogFragment;

public final class WebViewDialogDismissListener implements DialogInterface.OnClickListener {

    public static final WebViewDialogDismissListener INSTANCE = new WebViewDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int classConstant = BaseWebViewDialogFragment.CLASS_CONSTANT;
        dialog.dismiss();
    }
}
