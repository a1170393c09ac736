/*
 * Tests the courseware manager's delete callbacks and the upload preview windows, on a Robolectric
 * Activity with a new room and router for each test. Each delete call opens a confirmation dialog,
 * and press() answers it. The positive answer must remove the entry from the room's document or
 * cloud-file lists or from the presenter's homework and translating lists, and record who deleted
 * it. The upload list and preview window are checked separately, through a row click and the close
 * button.
 */
package app.groupclass.ui.coursewaremanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.coursewaremanage.CourseManageWindow;
import com.baijiayun.groupclassui.window.multiupload.MultiUploadWindow;
import com.baijiayun.groupclassui.window.multiupload.PreviewImgWindow;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;
import com.baijiayun.liveuibase.widgets.courseware.models.UploadDocModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseManageHandlersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);

    private static void press(int button) {
        // Answers the most recently shown AlertDialog and then runs the main looper, so work
        // posted by the dialog's click handling has finished before the checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmedDeletionsReachTheRoomAndThePresenter() {
        CourseManageWindow window = new CourseManageWindow(activity, router);
        // The number is set before the deletions so that lastDeleter can be compared with "42".
        room.currentUser.number = "42";
        // Each store gets one entry, and the matching confirmed delete must remove it.
        room.getDocListVM().documentIds.add("d1");
        room.getCloudFileVM().fileIds.add("c1");
        window.presenter.homeworkIds.add("h1");
        UploadDocModel upload = new UploadDocModel();
        window.presenter.translating.add(upload);

        window.courseWareCallback.onDeleteDocument("d1");
        press(DialogInterface.BUTTON_POSITIVE);
        LPCloudFileModel file = new LPCloudFileModel();
        file.fileId = "c1";
        window.courseWareCallback.onDeleteCloudFile(file);
        press(DialogInterface.BUTTON_POSITIVE);
        window.courseWareCallback.onDeleteTranslating(upload);
        press(DialogInterface.BUTTON_POSITIVE);
        window.courseWareCallback.onDeleteHomework("h1");
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(room.getDocListVM().documentIds.isEmpty());
        assertTrue(room.getCloudFileVM().fileIds.isEmpty());
        assertTrue(window.presenter.translating.isEmpty());
        assertTrue(window.presenter.homeworkIds.isEmpty());
        assertEquals("42", window.presenter.lastDeleter.number);

        // The neutral answer to a homework delete sets homeworkRemindStatus to DoNotRemind; h2 is
        // not among the homework ids, so only the remind setting is checked.
        window.courseWareCallback.onDeleteHomework("h2");
        press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(BaseCourseWareView.HomeworkRemindStatus.DoNotRemind, window.homeworkRemindStatus);
    }

    @Test
    public void anUploadRowOpensItsPreviewAndTheCloseButtonHidesIt() {
        MultiUploadWindow upload = new MultiUploadWindow(activity, router);
        PreviewImgWindow preview = new PreviewImgWindow(activity, router);
        upload.setImages(List.of("file:///a.png", "file:///b.png"));
        ((LinearLayout) upload.list).getChildAt(1).performClick();
        assertEquals("file:///b.png", preview.imageUrl);
        assertEquals(View.VISIBLE, preview.getView().getVisibility());
        preview.getView().findViewById(R.id.window_preview_close).performClick();
        assertEquals("", preview.imageUrl);
        assertEquals(View.GONE, preview.getView().getVisibility());
    }
}
