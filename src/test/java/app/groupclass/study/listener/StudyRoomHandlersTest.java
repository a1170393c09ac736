/*
 * Checks that the study-room question windows send their button clicks as DisplayStudyQuestion
 * values on the router, and that the record window's count follows the room's question records.
 * One room and router are made for each test instance, and both windows are built on them.
 */
package app.groupclass.study.listener;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.study.DisplayStudyQuestion;
import com.baijiayun.groupclassui.window.study.QuestionRecordWindow;
import com.baijiayun.groupclassui.window.study.QuickQuestionWindow;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPQuestionPullResItem;
import com.welnetro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyRoomHandlersTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);

    @Test
    public void questionWindowsButtonsCloseAndSwitchThroughTheRouter() {
        List<Object> events = new ArrayList<>();
        // Subscribes before any window exists, so every value posted by the clicks below is
        // collected in order.
        router.getSubjectByKey(EventKey.DisplayStudyQuestion).subscribe(events::add);
        QuickQuestionWindow quick = new QuickQuestionWindow(context, router);
        // Four clicks give five events: the record button posts Quick_Question_Close and then
        // Question_Record_Open, the background and close buttons each post Quick_Question_Close,
        // and the record window's close button posts Question_Record_Close.
        quick.getView().findViewById(R.id.quick_question_record_tv).performClick();
        quick.getView().findViewById(R.id.quick_question_bg).performClick();
        quick.getView().findViewById(R.id.quick_question_close_tv).performClick();
        QuestionRecordWindow record = new QuestionRecordWindow(context, router);
        record.getView().findViewById(R.id.question_record_close_tv).performClick();
        assertEquals(List.of(DisplayStudyQuestion.Quick_Question_Close, DisplayStudyQuestion.Question_Record_Open,
                DisplayStudyQuestion.Quick_Question_Close, DisplayStudyQuestion.Quick_Question_Close,
                DisplayStudyQuestion.Question_Record_Close), events);

        // an empty question list leaves the shown count as it is
        LPQuestionPullResItem item = new LPQuestionPullResItem();
        // The same item twice counts as two entries, so "2" is shown, and the empty list after it
        // does not reset the count to zero.
        room.getStudyRoomVM().questionRecords.onNext(List.of(item, item));
        room.getStudyRoomVM().questionRecords.onNext(Collections.emptyList());
        assertEquals("2", ((TextView) record.getView().findViewById(R.id.question_record_count_tv)).getText().toString());
    }
}
