// Stand-in for the live UI library's courseware panel: keeps its adapter state and toasts (not served by any registry).
package com.baijiayun.liveuibase.widgets.courseware;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Toast;

public class BaseCourseWareView extends FrameLayout {
    public final Context context;
    public final CourseWareAdapter courseWareAdapter = new CourseWareAdapter();
    public final CheckBox cbEnableStudentUpload;
    public int nowAdapterState;
    public int shownContentState = -1;

    public BaseCourseWareView(Context context) {
        super(context);
        this.context = context;
        cbEnableStudentUpload = new CheckBox(context);
        addView(cbEnableStudentUpload);
    }

    public int getNowAdapterState() { return nowAdapterState; }
    public void showContent(int state) { shownContentState = state; }
    public void showToast(String message) { Toast.makeText(context, message, Toast.LENGTH_SHORT).show(); }

    public enum HomeworkRemindStatus { Remind, DoNotRemind }
}
