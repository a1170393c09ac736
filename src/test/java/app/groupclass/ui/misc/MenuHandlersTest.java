/*
 * Robolectric tests that click the bottom and left menu windows inside a real FragmentActivity and
 * check the effects on router subjects, popups, dialogs and room state. Publish-subject events are
 * collected into lists, so a test can assert every event in order, while keyed subjects are read
 * with getValue and show only the latest value. Clicks that open dialog fragments or post work are
 * followed by idling the main looper before the test looks for the result.
 */
package app.groupclass.ui.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.dialog.NoteDialog;
import com.baijiayun.groupclassui.dialog.StudyRankDialog;
import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.widget.ToggleSpeakerVolumeView;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.groupclassui.window.bottommenu.LeftMenuWindow;
import com.baijiayun.groupclassui.window.study.DisplayStudyQuestion;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPStudyReEnterInfo;
import com.baijiayun.livecore.models.LPStudyRoomTutorAnswerModel;
import com.welnetro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuHandlersTest {
    /**
     * setup() drives the activity through create, start and resume, so fragments and popups can be
     * shown on it.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);

    {
        activity.setTheme(R.style.AppTheme);
        activity.getTheme().applyStyle(R.style.LiveClassThemeOverlay, true);
        // The id "me" is the user that requestAddActiveUser puts on stage later.
        room.currentUser.userId = "me";
    }

    /**
     * Each call follows directly after the click that opens a popup, so the latest popup is the
     * one that click showed.
     */
    private static PopupWindow latestPopup() { return Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow(); }

    /**
     * Runs the posted main-looper tasks, such as fragment commits, so their results can be looked
     * up.
     */
    private static void idle() { Shadows.shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void bottomMenuButtonsAndStudyRoomEventsGoThroughTheMenu() {
        BottomMenuWindow menu = new BottomMenuWindow(activity, router);
        activity.setContentView(menu.getView());
        List<Object> attach = new ArrayList<>();
        router.getPublishSubjectByKey(EventCode.AttachVideo).subscribe(attach::add);
        View camera = menu.getView().findViewById(R.id.window_bottom_camera_tv);
        // Before class starts, the camera click only posts a reminder and publishes nothing on
        // AttachVideo.
        camera.performClick();
        assertEquals(activity.getString(R.string.bjysc_camera_class_not_start), router.getSubjectByKey(EventKey.ReminderMessage).getValue());
        room.classStarted = true;
        room.getOnlineUserVM().requestAddActiveUser(room.currentUser);
        camera.performClick();
        // The list is exactly [true], which proves that the first click published nothing and that
        // the second one, after class start and going on stage, published once.
        assertEquals(List.of(true), attach);

        // the question menu's record row opens the record and clears its red point
        menu.getView().findViewById(R.id.window_bottom_question_container).performClick();
        ((LinearLayout) latestPopup().getContentView()).getChildAt(1).performClick();
        // Row 1 of the question popup is the record entry; it opens the record view and hides the
        // red point.
        assertEquals(DisplayStudyQuestion.Question_Record_Open, router.getSubjectByKey(EventKey.DisplayStudyQuestion).getValue());
        assertEquals(View.GONE, menu.getView().findViewById(R.id.red_point_iv_question).getVisibility());

        menu.getView().findViewById(R.id.window_bottom_speaker).performClick();
        ((ToggleSpeakerVolumeView) latestPopup().getContentView()).setProgress(30);
        // Moving the popup's volume slider is stored back on the menu as the speaker volume.
        assertEquals(30, menu.speakerVolume);
        menu.getView().findViewById(R.id.window_bottom_study_rank_tv).performClick();
        // The study-rank dialog is committed asynchronously, so the looper is idled before it is
        // looked up by its simple class name.
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(StudyRankDialog.class.getSimpleName()));
        menu.getView().findViewById(R.id.window_bottom_menu_record).performClick();
        idle();
        // The record button turns on cloud recording and also shows a popup.
        assertTrue(room.cloudRecording);
        assertTrue(latestPopup().isShowing());

        // Switching the study room to Discuss mode puts the menu into student view and records
        // that mode.
        room.getStudyRoomVM().switchStudyRoomMode(LPConstants.StudyRoomMode.Discuss);
        assertTrue(menu.studentView);
        assertEquals(LPConstants.StudyRoomMode.Discuss, menu.studyRoomMode);
        LPStudyReEnterInfo reEnter = new LPStudyReEnterInfo();
        reEnter.code = "c1";
        // A re-enter code from the study room is forwarded unchanged to StudyReEnterRoom.
        room.getStudyRoomVM().reEnterInfo.onNext(reEnter);
        assertEquals("c1", router.getSubjectByKey(EventKey.StudyReEnterRoom).getValue());
        LPStudyRoomTutorAnswerModel answer = new LPStudyRoomTutorAnswerModel();
        answer.studentCode = "c2";
        room.getStudyRoomVM().tutorAnswer.onNext(answer);
        // The tutor-answer dialog is shown by a posted task, so the looper must idle before
        // requireView works.
        idle();
        menu.tutorAnswerDialog.requireView().findViewById(R.id.tvPositive).performClick();
        // Confirming overwrites the earlier "c1" with the student code "c2" taken from the answer.
        assertEquals("c2", router.getSubjectByKey(EventKey.StudyReEnterRoom).getValue());
    }

    @Test
    public void leftMenuButtonsGoThroughTheMenu() {
        LeftMenuWindow menu = new LeftMenuWindow(activity, router);
        activity.setContentView(menu.getView());
        List<Object> audio = new ArrayList<>();
        router.getPublishSubjectByKey(EventCode.AttachAudio).subscribe(audio::add);
        View mic = menu.getView().findViewById(R.id.left_menu_mic_tv);
        mic.performClick();
        // Before going on stage, the mic click only posts the not-started reminder.
        assertEquals(activity.getString(R.string.bjysc_microphone_class_not_not_start), router.getSubjectByKey(EventKey.ReminderMessage).getValue());
        room.getOnlineUserVM().requestAddActiveUser(room.currentUser);
        mic.performClick();
        // After going on stage, the first click publishes true; once the recorder has audio
        // attached, the next click publishes false, so the value follows the recorder's current
        // audio state.
        room.getRecorder().attachAudio();
        mic.performClick();
        assertEquals(List.of(true, false), audio);

        menu.getView().findViewById(R.id.left_menu_courseware_tv).performClick();
        // The courseware and toolbox buttons each set their subject to TRUE.
        assertEquals(Boolean.TRUE, router.getSubjectByKey(EventKey.CoursewareManageEnable).getValue());
        menu.getView().findViewById(R.id.left_menu_toolbox_tv).performClick();
        assertEquals(Boolean.TRUE, router.getSubjectByKey(EventKey.ToolBox).getValue());
        menu.getView().findViewById(R.id.iv_speaker).performClick();
        ((ToggleSpeakerVolumeView) latestPopup().getContentView()).setProgress(40);
        assertEquals(40, menu.speakerVolume);
    }
}
