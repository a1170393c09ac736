/*
 * Robolectric tests that push values into one live room's event streams and check how the seat,
 * reminder and full-screen layers react. Every layer is built on the same router over that room,
 * so a room onNext reaches the layer and the test then reads the result back from the router's
 * EventKey subjects or from the layer's fields and child views. A seat only exists after a media
 * publish, so the seat helper publishes first and returns the window the layer keyed by user id.
 * Timed reminders are driven by idling the main looper for a fixed span of fake time rather than
 * by waiting.
 */
package app.groupclass.ui.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.layer.FullScreenLayer;
import com.baijiayun.groupclassui.layer.ReminderLayer;
import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.layer.VideoDragLayer;
import com.baijiayun.groupclassui.model.NotifyAwardModel;
import com.baijiayun.groupclassui.model.PlayerViewActionModel;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPAnswerRacerEndModel;
import com.baijiayun.livecore.models.LPDisableOtherStuVideoModel;
import com.baijiayun.livecore.models.LPGroupAwardModel;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.welnetro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.cytara.listeners.VideoTileHandlersTest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeatHandlersTest {
    /**
     * JUnit makes a new test-class instance for each test method, so every test starts with a
     * fresh room, router and layer and no state leaks between tests.
     */
    private final Application context = ApplicationProvider.getApplicationContext();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);
    /**
     * The seat layer is handed the router, which is how room events pushed below reach its seats.
     */
    private final SeatLayer seatLayer = new SeatLayer(context, router);

    /**
     * Builds a student media model with the shared factory, publishes it, and returns whatever
     * window the layer stored under that user id.
     */
    private VideoContainerWindow seat(String userId, String number) {
        IMediaModel media = VideoTileHandlersTest.media(userId, number, LPConstants.LPUserType.Student);
        room.mediaPublishes.onNext(media);
        return seatLayer.mSpeakVideos.get(userId);
    }

    /**
     * Builds a join event whose user name is the same as the id, so reminder text formatted with
     * the name shows the id, for example "Ann".
     */
    private LPResRoomUserInModel userIn(String userId, LPConstants.LPUserType type) {
        LPResRoomUserInModel in = new LPResRoomUserInModel();
        in.user = new LPUserModel();
        in.user.userId = userId;
        in.user.name = userId;
        in.user.type = type;
        return in;
    }

    @Test
    public void publishedStreamsTakeSeatsAndRoomEventsReachThem() {
        VideoContainerWindow window = seat("u1", "n1");
        assertEquals(1, seatLayer.getChildCount());
        // The hands-up event carries the seat's own media model, which is what lets the layer find
        // the matching window.
        room.handsUp.onNext(window.getMediaModel());
        assertTrue(window.getVideoWindow().handsUpIconShown);
        assertEquals(context.getString(R.string.bjysc_hans_up_from_student), router.getSubjectByKey(EventKey.ReminderMessage).getValue());

        LPAnswerRacerEndModel end = new LPAnswerRacerEndModel();
        end.winner = new LPUserModel();
        end.winner.number = "n1";
        // The winner's number "n1" matches the seated stream, so the award goes to ShowAward with
        // type 4.
        room.answerRacerEnd.onNext(end);
        assertEquals(4, ((NotifyAwardModel) router.getSubjectByKey(EventKey.ShowAward).getValue()).type);
        end.winner.number = "n9";
        // "n9" matches no seat, so the same end event is sent to ShowAwardTransfer instead, with
        // the award key "praise".
        room.answerRacerEnd.onNext(end);
        assertEquals("praise", ((NotifyAwardModel) router.getSubjectByKey(EventKey.ShowAwardTransfer).getValue()).awardKey);

        LPGroupAwardModel group = new LPGroupAwardModel();
        group.group = 2;
        group.groupName = "Lions";
        // The group award is forwarded unchanged (same instance) and is also turned into a
        // ShowAward whose user name is the group name.
        room.groupAward.onNext(group);
        assertSame(group, router.getSubjectByKey(EventKey.GroupAward).getValue());
        assertEquals("Lions", ((NotifyAwardModel) router.getSubjectByKey(EventKey.ShowAward).getValue()).userModel.name);

        LPPlayerViewUpdateModel update = new LPPlayerViewUpdateModel();
        update.action = LPConstants.LPPlayerAction.ADD;
        update.id = "u1";
        // An ADD request for "u1" puts that seat into placeholder state and publishes the seat's
        // video window on PlayerViewAdd.
        room.requestPlayerViewUpdate(update);
        assertTrue(window.placeholderShown);
        assertSame(window.getVideoWindow(), ((PlayerViewActionModel) router.getSubjectByKey(EventKey.PlayerViewAdd).getValue()).videoWindow);

        // the tile's back button sends the blackboard's tiles back to their seats
        window.joinedBlackboard = true;
        window.getView().findViewById(R.id.window_video_container_back_tv).performClick();
        assertFalse(window.isJoinedBlackboard());
        // The flag is set again so that the second assertion checks only the drag layer's reset
        // path, not the earlier button click.
        window.joinedBlackboard = true;
        VideoDragLayer dragLayer = new VideoDragLayer();
        seatLayer.setVideoDragLayer(dragLayer);
        // resetVideo only reaches the seat once the drag layer has been attached to the seat layer
        // on the line above.
        dragLayer.resetVideo("u1", window.getVideoWindow());
        assertFalse(window.isJoinedBlackboard());

        // Class end clears both the id map and the view children, so no seat survives.
        room.classEnd.onNext(true);
        assertTrue(seatLayer.mSpeakVideos.isEmpty());
        assertEquals(0, seatLayer.getChildCount());
    }

    @Test
    public void stageRulesFollowTheTeacherAndTheTemplate() {
        // With the current user a teacher and auto-on-stage set, a joining student is made active
        // but a joining assistant is not, so the list holds only "s1".
        room.currentUser.type = LPConstants.LPUserType.Teacher;
        room.currentUser.userId = "t1";
        seatLayer.autoOnStage = true;
        room.userIns.onNext(userIn("s1", LPConstants.LPUserType.Student));
        room.userIns.onNext(userIn("a1", LPConstants.LPUserType.Assistant));
        assertEquals(java.util.List.of("s1"), room.getOnlineUserVM().activeUserIds);

        // One denial comes under the default template and one under ONEONONE, and only one of the
        // two is recorded, so the template decides whether a denial is kept.
        room.activeUserDeny.onNext(userIn("s2", LPConstants.LPUserType.Student));
        room.smallClassTemplateType = LPConstants.SmallClassTemplateType.ONEONONE;
        room.activeUserDeny.onNext(userIn("s3", LPConstants.LPUserType.Student));
        assertEquals(1, seatLayer.deniedUsers.size());

        // in one-on-one the teacher's paused class shows the one-on-one resume button
        room.mediaPublishes.onNext(VideoTileHandlersTest.media("t1", "n0", LPConstants.LPUserType.Teacher));
        room.classPause.onNext(true);
        assertEquals(Boolean.TRUE, router.getSubjectByKey(EventKey.OneResumeButton).getValue());
        room.smallClassTemplateType = LPConstants.SmallClassTemplateType.GROUP;
        // The same pause under the GROUP template shows the resume button on the teacher's seat
        // instead of the one-on-one subject.
        room.classPause.onNext(true);
        assertTrue(seatLayer.mSpeakVideos.get("t1").resumeButtonShown);

        LPDisableOtherStuVideoModel disable = new LPDisableOtherStuVideoModel();
        disable.disable = true;
        // With the current user a teacher, a disable request for other students' video leaves the
        // layer flag false.
        room.disableOtherStuVideo.onNext(disable);
        assertFalse(seatLayer.disableOtherStudentVideo);
        // The payload is a bare Object because only the arrival of the event matters; it yields
        // the deny-limit reminder.
        room.speakApplyDenyLimit.onNext(new Object());
        assertEquals(context.getString(R.string.bjysc_speak_apply_deny_limit), router.getSubjectByKey(EventKey.ReminderMessage).getValue());
        // the layer keeps touches from the board below
        assertTrue(seatLayer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }

    @Test
    public void remindersComeAndGoAndFullScreenClosesOnTheStudentsOwnControl() {
        room.currentUser.type = LPConstants.LPUserType.Teacher;
        // The reminder layer is built after the user type is set to teacher, and it shows a row
        // for the join below.
        ReminderLayer reminders = new ReminderLayer(context, router);
        room.userIns.onNext(userIn("Ann", LPConstants.LPUserType.Student));
        assertEquals(context.getString(R.string.bjysc_user_in_reminder, "Ann"),
                ((TextView) ((RelativeLayout) reminders.getChildAt(0)).getChildAt(0)).getText().toString());
        // Clicking a reminder row removes it at once, leaving no children.
        reminders.getChildAt(0).performClick();
        assertEquals(0, reminders.getChildCount());
        router.getSubjectByKey(EventKey.ReminderMessage).onNext(context.getString(R.string.bjysc_network_reminder));
        router.getSubjectByKey(EventKey.ReminderMessage).onNext("tip");
        // Three seconds of fake looper time is enough for the "tip" reminder to time out, which
        // leaves only the network reminder.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the network reminder stays until the network is back
        assertEquals(1, reminders.getChildCount());

        room.currentUser.type = LPConstants.LPUserType.Student;
        room.currentUser.userId = "s1";
        // The full-screen layer is given one dummy child so that the test can see whether the
        // speak control closes it.
        FullScreenLayer fullScreen = new FullScreenLayer(context, router);
        fullScreen.addView(new TextView(context));
        // A speak change for another student, "s2", leaves full screen open.
        room.getSpeakQueueVM().controlRemoteSpeak("s2", true, true);
        assertEquals(1, fullScreen.getChildCount());
        // Turning off the current student's own speak ("s1", false) empties the full-screen layer.
        room.getSpeakQueueVM().controlRemoteSpeak("s1", false, true);
        assertEquals(0, fullScreen.getChildCount());
    }
}
