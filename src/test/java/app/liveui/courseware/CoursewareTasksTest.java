package app.liveui.courseware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.livecore.context.LiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoursewareTasksTest {
    private final BaseCourseWareView view = new BaseCourseWareView(ApplicationProvider.getApplicationContext());

    @Test
    public void cancelledDownloadIsDroppedAndFailedOneMarked() {
        new DownloadProgressTask(view, "f1", 0.5f).run();
        new DownloadErrorTask(view, "Download Cancelled", "f1").run();
        assertFalse(view.courseWareAdapter.downloadStates.containsKey("f1"));

        new DownloadErrorTask(view, "timeout", "f2").run();
        assertEquals(BaseUIConstant.HomeworkDownloadState.DownloadFailed, view.courseWareAdapter.downloadStates.get("f2"));
    }

    @Test
    public void uploadFailureCarriesItsMessage() {
        LPUploadingDocumentModel doc = new LPUploadingDocumentModel();
        new UploadFailedTask(view, "too big", doc).run();
        assertEquals(BaseUIConstant.FileUploadState.UploadFailed, view.courseWareAdapter.uploadStates.get(doc));
        assertEquals(-1, view.courseWareAdapter.translateProgress.get(doc).code);
        assertEquals("too big", view.courseWareAdapter.translateProgress.get(doc).message);
    }
}
