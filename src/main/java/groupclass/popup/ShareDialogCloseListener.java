/*
 * Click listener that dismisses the stored ShareDialog when its attached view is clicked,
 * regardless of which view that is.
 */
package groupclass.popup;

import android.view.View;

import com.baijiayun.groupclassui.dialog.ShareDialog;

public final class ShareDialogCloseListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareDialogCloseListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
