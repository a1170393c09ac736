package app.groupclass.study.listener;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.study.DisplayStudyQuestion;
import com.baijiayun.groupclassui.window.study.QuickQuestionWindow;
import com.baijiayun.livecore.context.LiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyRoomHandlersTest {
    @Test
    public void quickQuestionToRecordClosesOneAndOpensTheOther() {
        Context context = ApplicationProvider.getApplicationContext();
        GroupClassRouter router = new GroupClassRouter(new LiveRoom());
        List<Object> events = new ArrayList<>();
        router.getSubjectByKey(EventKey.DisplayStudyQuestion).subscribe(events::add);
        new QuickQuestionToRecordListener(new QuickQuestionWindow(context, router)).onClick(null);
        assertEquals(List.of(DisplayStudyQuestion.Quick_Question_Close, DisplayStudyQuestion.Question_Record_Open), events);
    }
}
