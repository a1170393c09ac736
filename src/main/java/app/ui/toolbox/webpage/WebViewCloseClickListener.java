/*
 * Dialog button listener that first dismisses the dialog it was pressed in, then asks the fragment
 * to close itself through closeDialogFragment, so both the dialog and the fragment go away.
 */
package app.ui.toolbox.webpage;

import android.content.DialogInterface;

import com.baijiayun.live.ui.toolbox.custom_webpage.BaseWebViewDialogFragment;

public final class WebViewCloseClickListener implements DialogInterface.OnClickListener {
    public final BaseWebViewDialogFragment fragment;

    public WebViewCloseClickListener(BaseWebViewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.closeDialogFragment();
    }
}
