/*
 * Tests the toolbox fragments and their confirm dialogs in a FragmentActivity with a shared
 * LiveRoom. The announcement fragment follows the room's announcement and opens its link. A forced
 * quiz stays open after its refusal is confirmed, and a web page dialog closes only on the
 * positive answer. The evaluation dialog counts touches and dismisses its closing note, and the
 * timer fields drop focus and send their total to the room. The main looper is idled after each
 * dialog button, so dismissals and fragment removals have run before they are checked.
 */
package app.ui.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.base.RouterViewModel;
import com.baijiayun.live.ui.toolbox.announcement.modelui.DoubleAnnFramgent;
import com.baijiayun.live.ui.toolbox.custom_webpage.BaseWebViewDialogFragment;
import com.baijiayun.live.ui.toolbox.evaluation.EvaDialogFragment;
import com.baijiayun.live.ui.toolbox.quiz.QuizDialogFragment;
import com.baijiayun.live.ui.toolbox.timer.TimerFragment;
import com.baijiayun.livecore.context.LiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolboxDialogsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own room and activity.
     */
    private final LiveRoom room = new LiveRoom();
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void announcementFollowsTheRoomAndItsLinkOpens() {
        DoubleAnnFramgent announcement = new DoubleAnnFramgent(new RouterViewModel(room));
        // commitNow creates the fragment's view at once, so the room change below can update it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, announcement).commitNow();
        // The content text is expected to follow the request with no looper idling.
        room.requestAnnouncementChange("今天讲分数", "https://school.example/notice");
        assertEquals("今天讲分数", ((android.widget.TextView) announcement.getView().findViewById(R.id.announcement_content_tv)).getText().toString());
        announcement.getView().findViewById(R.id.announcement_link_tv).performClick();
        // Robolectric records the intent that the link click starts, and its data is expected to
        // be the announcement link.
        Intent opened = shadowOf((Application) activity.getApplicationContext()).getNextStartedActivity();
        assertEquals("https://school.example/notice", opened.getDataString());
    }

    @Test
    public void aForcedQuizStaysOpenAndAWebPageClosesOnlyWhenConfirmed() {
        QuizDialogFragment quiz = new QuizDialogFragment();
        Bundle args = new Bundle();
        // With force-join set, confirming the refusal only closes the alert, and the "quiz"
        // fragment stays.
        args.putBoolean(QuizDialogFragment.KEY_FORCE_JOIN, true);
        quiz.setArguments(args);
        quiz.showNow(activity.getSupportFragmentManager(), "quiz");
        quiz.getView().findViewById(R.id.live_dialog_close_btn).performClick();
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(refusal.isShowing());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("quiz"));

        BaseWebViewDialogFragment page = new BaseWebViewDialogFragment();
        page.showNow(activity.getSupportFragmentManager(), "page");
        page.getView().findViewById(R.id.live_dialog_close_btn).performClick();
        // The negative answer keeps the page; a second close followed by the positive answer
        // removes the "page" fragment.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("page"));
        page.getView().findViewById(R.id.live_dialog_close_btn).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("page"));
    }

    @Test
    public void evaluationTakesTouchesAndItsNoteCloses() {
        EvaDialogFragment evaluation = new EvaDialogFragment();
        evaluation.showNow(activity.getSupportFragmentManager(), "eva");
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN on the web container is expected to count as one touch.
        evaluation.getView().findViewById(R.id.eva_web_container).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(1, evaluation.touches);
        // Close shows a note whose positive button is expected to dismiss it; the fragment itself
        // is not checked.
        evaluation.getView().findViewById(R.id.eva_close_btn).performClick();
        AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
        note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(note.isShowing());
    }

    @Test
    public void timerFieldsGiveUpFocusAndStartReachesTheRoom() {
        TimerFragment timer = new TimerFragment(new RouterViewModel(room));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, timer).commitNow();
        ((EditText) timer.getView().findViewById(R.id.timer_minute_et)).setText("2");
        EditText seconds = timer.getView().findViewById(R.id.timer_second_et);
        seconds.requestFocus();
        seconds.setText("5");
        // The done action on the seconds field is expected to take its focus away.
        seconds.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(seconds.hasFocus());
        timer.getView().findViewById(R.id.timer_start_btn).performClick();
        // Start is expected to send 2 minutes and 5 seconds as 2 * 60 + 5 = 125 seconds.
        assertEquals(Integer.valueOf(125), room.getToolBoxVM().timerSeconds.getValue());
    }
}
