// Stand-in for the live UI library's upload dialog (not served by any registry).
package com.baijiayun.liveuibase.widgets.courseware;

import android.app.Dialog;
import android.content.Context;

public class BaseCourseWareUploadDialog extends Dialog {
    public BaseCourseWareUploadDialog(Context context) { super(context); }
}
