/*
 * Robolectric tests that build a courseware management window over a LiveRoom and check its
 * courseware view in two ways: by clicking and typing into its child views, and by calling its
 * download and upload callbacks directly. The activity, room, window and view fields are created
 * in that order, and the initializer then attaches the window's view to the activity. The first
 * test covers search, paging, the upload switch, the upload dialog and retry. The second test
 * sends batches of callbacks, idles the main looper after each batch, and then reads the adapter's
 * state maps.
 */
package app.liveui.courseware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.coursewaremanage.CourseManageWindow;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocTranslateProgressModel;
import com.baijiayun.livecore.models.LPDocumentModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoursewareTasksTest {
    /**
     * Field initializers run top to bottom: the window needs the activity and the room, and the
     * view is read from the window after it has been built.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LiveRoom room = new LiveRoom();
    private final CourseManageWindow window = new CourseManageWindow(activity, new GroupClassRouter(room));
    private final BaseCourseWareView view = window.courseWareView;

    {
        // An instance initializer runs after the field initializers above, so the window already
        // exists when its view becomes the activity's content.
        activity.setContentView(window.getView());
    }

    /**
     * Runs the tasks already queued on the main looper, so that posted UI work has happened before
     * the next assertion.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a document with only its id and name set; every other field keeps its default.
     */
    private static LPDocumentModel doc(String id, String name) {
        LPDocumentModel model = new LPDocumentModel();
        model.id = id;
        model.name = name;
        return model;
    }

    @Test
    public void thePanelsOwnViewsSearchPageToggleAndRetry() {
        // The same instance is kept so that it can be compared with the single document the search
        // is expected to leave shown.
        LPDocumentModel maths = doc("d2", "数学第二课");
        room.getDocListVM().addDocument(doc("d1", "语文第一课"));
        room.getDocListVM().addDocument(maths);
        idle();
        // With two documents added and the looper idled, the content state is expected to be 0.
        assertEquals(0, view.shownContentState);

        EditText search = view.findViewById(R.id.course_ware_search_et);
        // The text matches only the second document's name, and the IME search action starts the
        // filtering without any button click.
        search.setText("数学");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of(maths), view.courseWareAdapter.shownDocuments);

        SmartRefreshLayout refresh = view.findViewById(R.id.course_ware_refresh);
        // The load-more request is expected to ask the cloud file list for page 2 and to have
        // finished by the time autoLoadMore returns.
        assertTrue(refresh.autoLoadMore());
        assertEquals(2, room.getCloudFileVM().requestedPage);
        assertFalse(refresh.isLoading());

        // Clicking the label, rather than the box itself, is expected to check the upload
        // checkbox.
        view.findViewById(R.id.course_ware_enable_upload_tv).performClick();
        assertTrue(((CheckBox) view.findViewById(R.id.course_ware_enable_upload_cb)).isChecked());
        view.findViewById(R.id.course_ware_upload).performClick();
        assertTrue(view.uploadDialog.isShowing());
        view.uploadDialog.findViewById(R.id.course_ware_upload_close).performClick();
        assertFalse(view.uploadDialog.isShowing());

        // The adapter state is forced to 2 before retry, and after idling the shown content state
        // is expected to follow it to 2.
        view.nowAdapterState = 2;
        view.findViewById(R.id.course_ware_retry).performClick();
        idle();
        assertEquals(2, view.shownContentState);
    }

    @Test
    public void downloadsAndUploadsReachTheListOnTheViewThread() {
        view.onDownloadProgress("f1", 0.5f);
        idle();
        assertEquals(BaseUIConstant.HomeworkDownloadState.Downloading, view.courseWareAdapter.downloadStates.get("f1"));
        // The "Download Cancelled" message removes the entry for f1, while any other message, such
        // as "timeout" for f2, marks the entry DownloadFailed.
        view.onDownloadError("f1", "Download Cancelled");
        view.onDownloadError("f2", "timeout");
        view.onDownloadComplete("f3");
        idle();
        assertFalse(view.courseWareAdapter.downloadStates.containsKey("f1"));
        assertEquals(BaseUIConstant.HomeworkDownloadState.DownloadFailed, view.courseWareAdapter.downloadStates.get("f2"));
        assertEquals(BaseUIConstant.HomeworkDownloadState.HasDownload, view.courseWareAdapter.downloadStates.get("f3"));
        view.onDownloadProgress("f4", 0.5f);
        // A null error message after progress still marks the entry failed and shows the failure
        // toast.
        view.onDownloadError("f4", null);
        idle();
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(BaseUIConstant.HomeworkDownloadState.DownloadFailed, view.courseWareAdapter.downloadStates.get("f4"));

        LPUploadingDocumentModel big = new LPUploadingDocumentModel();
        LPUploadingDocumentModel slides = new LPUploadingDocumentModel();
        // Code 3 and its message are later expected to be stored unchanged as the translate
        // progress for slides.
        LPDocTranslateProgressModel progress = new LPDocTranslateProgressModel(3, "bad format");
        // A failed upload is expected to get state UploadFailed and a progress entry with code -1
        // that carries the failure text.
        view.onUploadFailed(big, "too big");
        view.onTranslating(slides);
        idle();
        assertEquals(BaseUIConstant.FileUploadState.UploadFailed, view.courseWareAdapter.uploadStates.get(big));
        assertEquals(-1, view.courseWareAdapter.translateProgress.get(big).code);
        assertEquals("too big", view.courseWareAdapter.translateProgress.get(big).message);
        assertEquals(BaseUIConstant.FileUploadState.Translating, view.courseWareAdapter.uploadStates.get(slides));
        assertNull(view.courseWareAdapter.translateProgress.get(slides));
        view.onTranslateFailed(slides, progress);
        // The upload is put under key "up1" first so that onUploadRemoved("up1") has an entry to
        // take out, which leaves the map empty.
        view.courseWareAdapter.uploads.put("up1", slides);
        view.onUploadRemoved("up1");
        idle();
        assertEquals(progress, view.courseWareAdapter.translateProgress.get(slides));
        assertTrue(view.courseWareAdapter.uploads.isEmpty());
    }
}
