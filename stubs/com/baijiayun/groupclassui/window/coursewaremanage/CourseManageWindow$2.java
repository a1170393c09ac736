// Stand-in for the group-class UI library's courseware manager callback (an inner class of the window): a row's delete asks for confirmation first (not served by any registry).
package com.baijiayun.groupclassui.window.coursewaremanage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import app.groupclass.ui.coursewaremanage.DeleteCloudFileListener;
import app.groupclass.ui.coursewaremanage.DeleteDocumentListener;
import app.groupclass.ui.coursewaremanage.DeleteHomeworkListener;
import app.groupclass.ui.coursewaremanage.DeleteTranslatingListener;
import app.groupclass.ui.coursewaremanage.SetHomeworkNoRemindListener;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.liveuibase.widgets.courseware.models.UploadDocModel;

public class CourseManageWindow$2 {
    public final CourseManageWindow this$0;
    public CourseManageWindow$2(CourseManageWindow window) { this$0 = window; }

    public void onDeleteDocument(String documentId) { confirm("删除课件？", new DeleteDocumentListener(this, documentId)); }
    public void onDeleteCloudFile(LPCloudFileModel file) { confirm("删除云盘文件？", new DeleteCloudFileListener(this, file)); }
    public void onDeleteTranslating(UploadDocModel upload) { confirm("删除转码中的文件？", new DeleteTranslatingListener(this, upload)); }

    public void onDeleteHomework(String homeworkId) {
        new AlertDialog.Builder(this$0.context).setMessage("删除作业？")
                .setPositiveButton("删除", new DeleteHomeworkListener(this, homeworkId))
                .setNeutralButton("不再提醒", new SetHomeworkNoRemindListener(this))
                .setNegativeButton("取消", null)
                .show();
    }

    private void confirm(String message, DialogInterface.OnClickListener delete) {
        new AlertDialog.Builder(this$0.context).setMessage(message).setPositiveButton("删除", delete).setNegativeButton("取消", null).show();
    }
}
