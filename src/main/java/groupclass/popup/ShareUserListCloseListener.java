/*
 * View click listener that dismisses the stored ShareUserListDialog on each click; the clicked
 * view is not inspected, so any view can trigger it.
 */
package groupclass.popup;

import android.view.View;

import com.baijiayun.groupclassui.dialog.ShareUserListDialog;

public final class ShareUserListCloseListener implements View.OnClickListener {
    public final ShareUserListDialog dialog;

    public ShareUserListCloseListener(ShareUserListDialog shareUserListDialog) {
        this.dialog = shareUserListDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
