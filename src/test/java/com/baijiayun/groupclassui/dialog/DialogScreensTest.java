/*
 * Exercises three group-class pop-ups inside a themed FragmentActivity. NoteDialog must show its
 * texts and pass the checkbox state to the positive listener. StudyModeWindow must list the
 * enabled modes and report a pick. AwardPopupWindow must show a row per enabled award, update its
 * count from the room's award stream and close on click or on a room layout switch. The activity,
 * room and router are rebuilt for each test method.
 */
package com.baijiayun.groupclassui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.widget.StateTextView;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPAwardUserInfo;
import com.baijiayun.livecore.models.LPInteractionAwardModel;
import com.baijiayun.livecore.models.launch.LPAwardConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogScreensTest {
    /**
     * setup() drives the activity through create, start and resume, so fragments can be committed
     * to it right away.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);

    {
        // The instance initializer runs after the activity field is set. It applies the app theme
        // and the overlay before any test inflates a view, so the widgets' theme attributes
        // resolve.
        activity.setTheme(com.welnetro.student.R.style.AppTheme);
        activity.getTheme().applyStyle(com.welnetro.student.R.style.LiveClassThemeOverlay, true);
    }

    @Test
    public void noteDialogShowsItsTextsAndReportsTheCheckbox() {
        NoteDialog dialog = new NoteDialog();
        dialog.setMainText("Leave the room?");
        dialog.setPositiveText("Leave");
        List<Boolean> answers = new ArrayList<>();
        dialog.setOnPositiveClickListener((d, checked) -> answers.add(checked));
        // commitNow attaches the dialog synchronously, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "note").commitNow();
        View view = dialog.requireView();
        assertEquals("Leave the room?", ((TextView) view.findViewById(R.id.tvMainText)).getText().toString());
        StateTextView positive = view.findViewById(R.id.tvPositive);
        assertEquals("Leave", positive.getText().toString());
        // The positive button's background is expected to be a GradientDrawable rather than a
        // plain colour or image.
        assertTrue(positive.getBackground() instanceof GradientDrawable);
        ((CheckBox) view.findViewById(R.id.checkbox)).setChecked(true);
        positive.performClick();
        // Idles the main looper so that work the click posted to the main thread, such as the
        // dismissal, runs before the checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), answers);
        // Accepts any of the three signs of dismissal, because which one holds depends on how far
        // the dismissal has got after idling.
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void studyModeWindowListsTheEnabledModesAndReportsANewOne() {
        // Enabling tutor mode makes the window add a tutor row in front of the self-study row.
        room.getStudyRoomVM().tutorModeEnabled = true;
        StudyModeWindow window = new StudyModeWindow(activity, router);
        List<LPConstants.StudyRoomMode> picked = new ArrayList<>();
        window.setItemClickListener(picked::add);
        LinearLayout layout = (LinearLayout) window.getContentView();
        // tutor row, divider, self-study row, divider
        assertEquals(4, layout.getChildCount());
        assertEquals(activity.getString(R.string.bjysc_study_room_mode_tutor), ((TextView) layout.getChildAt(0).findViewById(R.id.tvMode)).getText().toString());
        // Both rows are clicked, but only the tutor pick reaches the listener, and the self-study
        // click adds nothing.
        layout.getChildAt(0).performClick();
        layout.getChildAt(2).performClick();
        assertEquals(List.of(LPConstants.StudyRoomMode.Tutor), picked);
    }

    @Test
    public void awardPopupShowsOneRowPerEnabledAwardWithTheUsersCount() {
        LPAwardConfig like = new LPAwardConfig();
        like.key = "like";
        like.isEnable = 1;
        LPAwardConfig hidden = new LPAwardConfig();
        // This config keeps its default isEnable, so it is left out and the popup has one row.
        hidden.key = "cup";
        room.getAwardConfigs().add(like);
        room.getAwardConfigs().add(hidden);
        LPInteractionAwardModel award = new LPInteractionAwardModel();
        award.value = new LPInteractionAwardModel.Value();
        award.value.recordAwardAll = new LPInteractionAwardModel.RecordAwardAll();
        award.value.recordAwardAll.recordAward = new HashMap<>();
        LPAwardUserInfo info = new LPAwardUserInfo();
        info.typeCount = new HashMap<>();
        info.typeCount.put("like", 3);
        // Records three "like" awards for user number n1. The popup shows these only after the
        // model is emitted, not when it opens.
        award.value.recordAwardAll.recordAward.put("n1", info);
        award.isFromCache = true;

        List<String> clicked = new ArrayList<>();
        // The click callback gets the user number and the award key, which the test joins as
        // "number:key".
        AwardPopupWindow popup = new AwardPopupWindow(activity, router, "n1", (number, key) -> clicked.add(number + ":" + key));
        View anchor = new View(activity);
        // The anchor is set as the activity's content so it is attached to a window before the
        // popup is shown against it.
        activity.setContentView(anchor);
        popup.show(anchor);
        RelativeLayout content = (RelativeLayout) popup.getContentView();
        assertEquals(1, content.getChildCount());
        RelativeLayout row = (RelativeLayout) content.getChildAt(0);
        // Before any award event the count text in the row's second child reads "0".
        assertEquals("0", ((TextView) row.getChildAt(1)).getText().toString());
        room.awards.onNext(award);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // After the award emission is delivered on the main looper, the same text reads 3.
        assertEquals("3", ((TextView) row.getChildAt(1)).getText().toString());
        row.performClick();
        assertEquals(List.of("n1:like"), clicked);
        // Clicking the row reports "n1:like" and closes the popup.
        assertFalse(popup.isShowing());
        // a switch of the room's layout closes an open popup
        AwardPopupWindow other = new AwardPopupWindow(activity, router, "n1", (number, key) -> { });
        other.show(anchor);
        room.roomLayoutSwitch.onNext(LPConstants.RoomLayoutMode.BOARD);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Emitting a new layout mode on the room closes this second, still-open popup.
        assertFalse(other.isShowing());
    }
}
