// Stand-in for the group-class UI library's share user list dialog (not served by any registry).
package com.baijiayun.groupclassui.dialog;

import android.app.Dialog;
import android.content.Context;

public class ShareUserListDialog extends Dialog {
    public ShareUserListDialog(Context context) { super(context); }
}
