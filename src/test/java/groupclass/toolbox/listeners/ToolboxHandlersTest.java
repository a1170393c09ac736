/*
 * Checks under Robolectric that toolbox windows turn clicks, touches and room events into the
 * expected window state and router or room values. Each test builds windows with a fresh room and
 * router, clicks views by id or dispatches touch events, and answers confirmation dialogs through
 * the latest-dialog shadow. It then idles the main looper so that posted and delayed work runs
 * before the asserts.
 */
package groupclass.toolbox.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.toolbox.ToolboxWindow;
import com.baijiayun.groupclassui.window.toolbox.evaluation.EvaDialogFragment;
import com.baijiayun.groupclassui.window.toolbox.quiz.QuizWindow;
import com.baijiayun.groupclassui.window.toolbox.randomselect.RandomSelectWindow;
import com.baijiayun.groupclassui.window.toolbox.responder.ResponderWindow;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPRandomSelectValueModel;
import com.baijiayun.livecore.models.LPUserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolboxHandlersTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);

    @Test
    public void responderButtonsEndTheRaceThroughTheRoom() {
        ResponderWindow window = new ResponderWindow(context, router);
        // Each race is started through the room's toolbox model, and the window follows it to
        // PUBLISHING. The participant added before stop is the one named as winner.
        room.getToolBoxVM().requestAnswerRacerStart();
        assertEquals(ResponderWindow.ResponderStatus.PUBLISHING, window.status);
        LPUserModel first = new LPUserModel();
        first.name = "Li";
        room.getToolBoxVM().requestAnswerRacerParticipate(first);
        window.getView().findViewById(R.id.responder_stop_btn).performClick();
        assertEquals(ResponderWindow.ResponderStatus.RESULT, window.status);
        assertEquals("Li", window.winnerName);
        // Again, end and confirmed end each return the window to TO_PUBLISH. A race is restarted
        // before each of the last two so they act on a running race, and the confirmed end also
        // sends a revoke to the room.
        window.getView().findViewById(R.id.responder_again_btn).performClick();
        assertEquals(ResponderWindow.ResponderStatus.TO_PUBLISH, window.status);
        room.getToolBoxVM().requestAnswerRacerStart();
        window.getView().findViewById(R.id.responder_end_btn).performClick();
        assertEquals(ResponderWindow.ResponderStatus.TO_PUBLISH, window.status);
        room.getToolBoxVM().requestAnswerRacerStart();
        window.getView().findViewById(R.id.responder_end_confirm_btn).performClick();
        assertEquals(ResponderWindow.ResponderStatus.TO_PUBLISH, window.status);
        assertEquals(Boolean.TRUE, room.getToolBoxVM().answerRacerEndRevoke);
    }

    @Test
    public void randomSelectDrawsAgainAQuizReloadsAndAForcedQuizRefusesToClose() {
        new RandomSelectWindow(context, router).getView().findViewById(R.id.random_select_again_btn).performClick();
        // Drawing again publishes a random-select value on OpenRandomSelectWindow, read back here
        // as that subject's latest value.
        assertTrue(router.getSubjectByKey(EventKey.OpenRandomSelectWindow).getValue() instanceof LPRandomSelectValueModel);
        QuizWindow quiz = new QuizWindow(context, router);
        quiz.getView().findViewById(R.id.quiz_reload_btn).performClick();
        // The WebView shadow counts reload calls, so one click gives one.
        assertEquals(1, shadowOf((WebView) quiz.getView().findViewById(R.id.wv_quiz_main)).getReloadInvocations());
        // With forceJoin set, the close button shows a refusal; its positive button only dismisses
        // the dialog, and the quiz stays open.
        quiz.forceJoin = true;
        quiz.getView().findViewById(R.id.quiz_close_btn).performClick();
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work the click posted before the dialog's state is read.
        ShadowLooper.idleMainLooper();
        assertFalse(refusal.isShowing());
        assertFalse(quiz.closed);
    }

    @Test
    public void smallBlackboardButtonsListAndWhiteboardReachTheWindow() {
        SmallBlackboardWindow window = new SmallBlackboardWindow(context, router, "sbb1");
        View view = window.getView();
        view.findViewById(R.id.sbb_max_btn).performClick();
        assertTrue(window.isMaxInSync);
        assertFalse(window.isReceiveOrder);
        view.findViewById(R.id.sbb_show_name_btn).performClick();
        // Show name publishes the window itself, so the subject's value can be compared with it.
        assertEquals(window, router.getSubjectByKey(EventKey.SbbShowName).getValue());
        view.findViewById(R.id.sbb_close_btn).performClick();
        // The latest alert dialog is the one the click just opened. Declining records FALSE;
        // accepting close-all records TRUE, and the revoke answer is never set.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, window.closeConfirmed);
        view.findViewById(R.id.sbb_close_all_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, window.closeAllConfirmed);
        assertNull(window.revokeConfirmed);

        // a capture lays a tip over the window for three seconds
        ViewGroup root = (ViewGroup) view;
        // The child count taken before the capture is where the tip lands: the capture appends a
        // LinearLayout at that index, and advancing the looper three seconds removes it.
        int children = root.getChildCount();
        view.findViewById(R.id.sbb_capture_btn).performClick();
        assertTrue(root.getChildAt(children) instanceof LinearLayout);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(children, root.getChildCount());

        // a student submits: the room's list reaches the window's list
        LPUserModel student = new LPUserModel();
        student.name = "Wang";
        // A submit through the room adds a name-keyed entry to the window's submitters, and
        // clicking group 0 of the list records that group.
        room.getToolBoxVM().requestSmallBlackboardSubmit(student);
        assertEquals("Wang", window.submitters.get(0).get("name"));
        ExpandableListView list = view.findViewById(R.id.sbb_list);
        list.performItemClick(null, 0, 0);
        assertEquals(0, window.lastGroupClicked);

        // Selecting a shape on the window's whiteboard is forwarded to the router as TRUE.
        window.whiteboardView.setShapeSelected(true);
        assertEquals(Boolean.TRUE, router.getSubjectByKey(EventKey.Action2ShapeSelected).getValue());
        long now = SystemClock.uptimeMillis();
        // A down and an up at one point, 50 ms apart, form a tap that asks the router to bring
        // "sbb1" forward.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals("sbb1", router.getSubjectByKey(EventKey.SbbBringToFront).getValue());
    }

    @Test
    public void toolboxOpensForTeachersItsRollCallDotFollowsTheRoomAndEvaluationTakesTouches() {
        room.currentUser.type = LPConstants.LPUserType.Teacher;
        ToolboxWindow toolbox = new ToolboxWindow(context, router);
        // The roll-call dot is the third child of the content view's first child. It stays gone
        // until the room starts a roll call.
        View dot = ((ViewGroup) ((ViewGroup) toolbox.getContentView()).getChildAt(0)).getChildAt(2);
        assertEquals(View.GONE, dot.getVisibility());
        room.getToolBoxVM().startRollCall(30);
        assertEquals(View.VISIBLE, dot.getVisibility());
        router.getSubjectByKey(EventKey.ToolBox).onNext(true);
        assertTrue(toolbox.isShowing());
        // Dismissing the toolbox asks the router to reset the toolbar's status.
        toolbox.dismiss();
        assertEquals(Boolean.TRUE, router.getSubjectByKey(EventKey.ResetToolbarStatus).getValue());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EvaDialogFragment evaluation = new EvaDialogFragment();
        // The fragment is shown in a FragmentActivity, and the looper is idled so its view exists
        // before touches arrive; one down event on the web container counts once.
        evaluation.show(activity.getSupportFragmentManager(), "eva");
        ShadowLooper.idleMainLooper();
        long now = SystemClock.uptimeMillis();
        evaluation.getView().findViewById(R.id.eva_web_container).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(1, evaluation.touches);
        // Closing asks first, and the positive answer dismisses that dialog.
        evaluation.getView().findViewById(R.id.eva_close_btn).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
    }
}
