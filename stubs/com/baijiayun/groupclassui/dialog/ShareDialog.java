// Stand-in for the group-class UI library's share dialog: its close button carries the tree's handler (not served by any registry).
package com.baijiayun.groupclassui.dialog;

import android.app.Dialog;
import android.content.Context;
import com.welnetro.student.R;
import groupclass.popup.ShareDialogCloseListener;

public class ShareDialog extends Dialog {
    public ShareDialog(Context context) {
        super(context);
        setContentView(R.layout.bjysc_dialog_share);
        findViewById(R.id.dialog_share_close_tv).setOnClickListener(new ShareDialogCloseListener(this));
    }
}
