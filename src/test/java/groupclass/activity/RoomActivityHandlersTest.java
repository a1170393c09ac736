/*
 * Robolectric tests for how a started GroupClassActivity answers its room's streams and router
 * events. They cover the pause and resume button, evaluation end, full-screen and line-mode menus,
 * kick-out, reconnect and login-conflict dialogs, the back-press question, class end and study
 * notes. A further test covers the expression screen and the share dialogs. Dialogs are reached
 * through the activity's dialog field, and the press helper clicks a button and then idles the
 * main looper so posted follow-ups finish before the next assertion.
 */
package groupclass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.baijiayun.groupclassui.dialog.ShareDialog;
import com.baijiayun.groupclassui.dialog.ShareUserListDialog;
import com.baijiayun.groupclassui.expression.ExpressionReportingAvtivity;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassActivity;
import com.baijiayun.groupclassui.window.toolbar.DrawLineMode;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPStudyRoomNote;
import com.baijiayun.livecore.models.LPUserModel;
import com.welnetro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomActivityHandlersTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity, and
     * room is that activity's own liveRoom, so emissions reach its subscriptions.
     */
    private final GroupClassActivity activity = Robolectric.buildActivity(GroupClassActivity.class).setup().get();
    private final LiveRoom room = activity.liveRoom;

    private static void idle() { Shadows.shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Clicks whichever dialog the activity currently holds, so callers must first raise the event
     * that shows the intended dialog.
     */
    private void press(int button) {
        activity.dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void roomEventsShowTheResumeButtonAndAskBeforeLeaving() {
        room.classPause.onNext(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_group_class_resume_tv).getVisibility());
        room.classPause.onNext(false);
        assertFalse(activity.resumeButtonShown);
        activity.evaDialogShown = true;
        room.evaluationEnd.onNext(new Object());
        assertFalse(activity.evaDialogShown);
        activity.router.getSubjectByKey(EventKey.SetFullScreenWindowOn).onNext(true);
        // systemUiUpdates counts handled full-screen requests; exactly one is expected after a
        // single emission.
        assertEquals(1, activity.systemUiUpdates);
        // A list without an anchor view is sent first, and only the later list holding both the
        // mode and an anchor is expected to end up in drawLineModeMenu.
        activity.router.getSubjectByKey(EventKey.DrawLineModeChange).onNext(List.of(DrawLineMode.Dashed));
        View anchor = new View(activity);
        activity.router.getSubjectByKey(EventKey.DrawLineModeChange).onNext(List.of(DrawLineMode.Dashed, anchor));
        assertEquals(List.of(DrawLineMode.Dashed, anchor), activity.drawLineModeMenu);

        // a student asked to leave stays when the teacher says no, and is out when yes
        LPUserModel student = new LPUserModel();
        student.userId = "s1";
        room.getOnlineUserVM().requestAddActiveUser(student);
        activity.router.getSubjectByKey(EventKey.KickOutConfirm).onNext(student);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(room.getOnlineUserVM().isActiveUser(student));
        // The same KickOutConfirm event is sent again because the first dialog was dismissed by
        // the negative button.
        activity.router.getSubjectByKey(EventKey.KickOutConfirm).onNext(student);
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(room.getOnlineUserVM().isActiveUser(student));

        room.reconnect.onNext(false);
        AlertDialog lost = activity.dialog;
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(lost.isShowing());
        // A login conflict with false must not replace the reconnect dialog; the check compares
        // references, not contents.
        room.loginConflict.onNext(false);
        assertTrue(lost == activity.dialog);

        activity.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        // Confirming the back press runs the accessor exactly once; finishing is only asserted
        // after class end's positive button.
        assertEquals(1, activity.accessorRuns);
        room.classEnd.onNext(true);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoginConflictOrAStudyNoteClosesTheRoom() {
        room.loginConflict.onNext(true);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        // A default note with no title set shows no note dialog, while the titled one below does
        // after idling.
        room.getStudyRoomVM().note.onNext(new LPStudyRoomNote());
        assertTrue(activity.noteDialog == null);
        LPStudyRoomNote note = new LPStudyRoomNote();
        note.title = "Well done";
        room.getStudyRoomVM().note.onNext(note);
        idle();
        activity.noteDialog.requireView().findViewById(R.id.tvPositive).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theExpressionScreenAndShareDialogsClose() {
        // liveRoom is static, so it is set before the screen is built and reset in finally,
        // keeping this room away from later tests.
        ExpressionReportingAvtivity.liveRoom = room;
        try {
            ExpressionReportingAvtivity expression = Robolectric.buildActivity(ExpressionReportingAvtivity.class).setup().get();
            room.classEnd.onNext(false);
            assertFalse(expression.isFinishing());
            room.classEnd.onNext(true);
            assertTrue(expression.isFinishing());
            ExpressionReportingAvtivity back = Robolectric.buildActivity(ExpressionReportingAvtivity.class).setup().get();
            back.findViewById(R.id.expression_back_tv).performClick();
            assertTrue(back.isFinishing());
        } finally {
            ExpressionReportingAvtivity.liveRoom = null;
        }
        // Both share dialogs close through a view with the same id, dialog_share_close_tv.
        for (android.app.Dialog dialog : new android.app.Dialog[]{new ShareDialog(activity), new ShareUserListDialog(activity)}) {
            dialog.show();
            dialog.findViewById(R.id.dialog_share_close_tv).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
