// Stand-in for the live UI library's courseware panel: its search field, list paging, upload switch and dialog, and the download and upload states it is told of (not served by any registry).
package com.baijiayun.liveuibase.widgets.courseware;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import app.liveui.courseware.CoursewareEditorActionListener;
import app.liveui.courseware.CoursewareLoadListener;
import app.liveui.courseware.DownloadCompleteTask;
import app.liveui.courseware.DownloadErrorTask;
import app.liveui.courseware.DownloadProgressTask;
import app.liveui.courseware.RemoveUploadTask;
import app.liveui.courseware.ShowContentRetryTask;
import app.liveui.courseware.ShowContentTask;
import app.liveui.courseware.StudentUploadToggleListener;
import app.liveui.courseware.TranslateFailedTask;
import app.liveui.courseware.TranslatingTask;
import app.liveui.courseware.UploadFailedTask;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocTranslateProgressModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.liveuibase.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BaseCourseWareView extends FrameLayout {
    public final Context context;
    public final CourseWareAdapter courseWareAdapter = new CourseWareAdapter();
    public final CheckBox cbEnableStudentUpload;
    public int nowAdapterState;
    public int shownContentState = -1;
    public LiveRoom liveRoom;
    public int page = 1;
    public BaseCourseWareUploadDialog uploadDialog;
    private final BaseCourseWareView$2 documentCallback = new BaseCourseWareView$2(this);

    public BaseCourseWareView(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.uibase_layout_course_ware, this);
        cbEnableStudentUpload = findViewById(R.id.course_ware_enable_upload_cb);
        findViewById(R.id.course_ware_enable_upload_tv).setOnClickListener(new StudentUploadToggleListener(this));
        ((TextView) findViewById(R.id.course_ware_search_et)).setOnEditorActionListener(new CoursewareEditorActionListener(this));
        ((SmartRefreshLayout) findViewById(R.id.course_ware_refresh)).setOnLoadMoreListener(new CoursewareLoadListener(this));
        findViewById(R.id.course_ware_retry).setOnClickListener(v -> post(new ShowContentRetryTask(documentCallback)));
        findViewById(R.id.course_ware_upload).setOnClickListener(v -> (uploadDialog = new BaseCourseWareUploadDialog(context)).show());
    }

    public int getNowAdapterState() { return nowAdapterState; }
    public void showContent(int state) { shownContentState = state; }
    public void showToast(String message) { Toast.makeText(context, message, Toast.LENGTH_SHORT).show(); }

    /** Lists the room's documents as they come. */
    public void attachLiveRoom(LiveRoom room) {
        liveRoom = room;
        room.getDocListVM().getObservableOfDocumentAdd().subscribe(document -> {
            courseWareAdapter.addDocument(document);
            post(new ShowContentTask(documentCallback));
        });
    }

    /** The search field's action: the list keeps the courseware whose name holds the typed text. */
    public void t(TextView textView, int actionId, KeyEvent event) { courseWareAdapter.filter(textView.getText().toString()); }

    /** Load more: the list's next page is asked of the room. */
    public void p(RefreshLayout refreshLayout) {
        liveRoom.getCloudFileVM().requestCloudFilePage(++page);
        refreshLayout.finishLoadMore();
    }

    // what the download and upload of a file report, handed to the list on the view's thread
    public void onDownloadProgress(String fileId, float progress) { post(new DownloadProgressTask(this, fileId, progress)); }
    public void onDownloadComplete(String fileId) { post(new DownloadCompleteTask(this, fileId)); }
    public void onDownloadError(String fileId, String message) { post(new DownloadErrorTask(this, message, fileId)); }
    public void onUploadFailed(LPUploadingDocumentModel document, String message) { post(new UploadFailedTask(this, message, document)); }
    public void onTranslating(LPUploadingDocumentModel document) { post(new TranslatingTask(this, document)); }
    public void onTranslateFailed(LPUploadingDocumentModel document, LPDocTranslateProgressModel progress) { post(new TranslateFailedTask(this, document, progress)); }
    public void onUploadRemoved(String uploadId) { post(new RemoveUploadTask(this, uploadId)); }

    public enum HomeworkRemindStatus { Remind, DoNotRemind }
}
