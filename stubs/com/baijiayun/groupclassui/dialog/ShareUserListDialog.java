// Stand-in for the group-class UI library's share user list dialog: its close button carries the tree's handler (not served by any registry).
package com.baijiayun.groupclassui.dialog;

import android.app.Dialog;
import android.content.Context;
import com.welnetro.student.R;
import groupclass.popup.ShareUserListCloseListener;

public class ShareUserListDialog extends Dialog {
    public ShareUserListDialog(Context context) {
        super(context);
        setContentView(R.layout.bjysc_dialog_share);
        findViewById(R.id.dialog_share_close_tv).setOnClickListener(new ShareUserListCloseListener(this));
    }
}
