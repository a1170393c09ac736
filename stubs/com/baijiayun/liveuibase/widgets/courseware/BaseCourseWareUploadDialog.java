// Stand-in for the live UI library's upload dialog: its close button (not served by any registry).
package com.baijiayun.liveuibase.widgets.courseware;

import android.app.Dialog;
import android.content.Context;
import app.liveui.courseware.UploadDialogDismissListener;
import com.baijiayun.liveuibase.R;

public class BaseCourseWareUploadDialog extends Dialog {
    public BaseCourseWareUploadDialog(Context context) {
        super(context);
        setContentView(R.layout.uibase_dialog_course_ware_upload);
        findViewById(R.id.course_ware_upload_close).setOnClickListener(new UploadDialogDismissListener(this));
    }
}
