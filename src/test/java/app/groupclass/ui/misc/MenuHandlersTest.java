package app.groupclass.ui.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.groupclassui.window.bottommenu.LeftMenuWindow;
import com.baijiayun.groupclassui.window.study.DisplayStudyQuestion;
import com.baijiayun.livecore.context.LiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuHandlersTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);
    private final BottomMenuWindow menu = new BottomMenuWindow(context, router);

    @Test
    public void cameraButtonOffStageExplainsWhyAndAttachesNothing() {
        room.currentUser.userId = "me";
        List<Object> attach = new ArrayList<>();
        router.getPublishSubjectByKey(EventCode.AttachVideo).subscribe(attach::add);
        new CameraToggleConsumer(menu).accept(new Object());
        assertEquals(context.getString(R.string.bjysc_camera_class_not_start), router.getSubjectByKey(EventKey.ReminderMessage).getValue());

        room.classStarted = true;
        new CameraToggleConsumer(menu).accept(new Object());
        assertEquals(context.getString(R.string.bjysc_camera_not_up_seat), router.getSubjectByKey(EventKey.ReminderMessage).getValue());
        assertEquals(0, attach.size());
    }

    @Test
    public void microphoneButtonOnStageTogglesAudio() {
        room.currentUser.userId = "me";
        room.getOnlineUserVM().requestAddActiveUser(room.currentUser);
        List<Object> attach = new ArrayList<>();
        router.getPublishSubjectByKey(EventCode.AttachAudio).subscribe(attach::add);
        new MicrophoneToggleConsumer(new LeftMenuWindow(context, router)).accept(new Object());
        assertEquals(List.of(true), attach);
        assertNull(router.getSubjectByKey(EventKey.ReminderMessage).getValue());
    }

    @Test
    public void questionMenuOpensQuickQuestionOrRecord() {
        new QuestionSelectItemListener(menu).onItemClick(0);
        assertEquals(DisplayStudyQuestion.Quick_Question_Open, router.getSubjectByKey(EventKey.DisplayStudyQuestion).getValue());
        new QuestionSelectItemListener(menu).onItemClick(1);
        assertEquals(DisplayStudyQuestion.Question_Record_Open, router.getSubjectByKey(EventKey.DisplayStudyQuestion).getValue());
    }
}
