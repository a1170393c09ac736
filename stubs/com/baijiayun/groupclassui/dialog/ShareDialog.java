// Stand-in for the group-class UI library's share dialog (not served by any registry).
package com.baijiayun.groupclassui.dialog;

import android.app.Dialog;
import android.content.Context;

public class ShareDialog extends Dialog {
    public ShareDialog(Context context) { super(context); }
}
