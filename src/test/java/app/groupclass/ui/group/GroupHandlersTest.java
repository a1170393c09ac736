/*
 * Tests group management on a Robolectric FragmentActivity with a new room and router for each
 * test. Grouping users through room.usersGrouped must remove them from the ungrouped adapter and
 * clear its selection. The manage and count windows' buttons must post values on router subjects.
 * A separate test checks that GroupLayer asks before dissolving all groups and posts the answer as
 * GroupDissolveAllEnable.
 */
package app.groupclass.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.layer.GroupLayer;
import com.baijiayun.groupclassui.window.group.GroupManageWindow;
import com.baijiayun.groupclassui.window.group.SetGroupCountWindow;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.welnetro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupHandlersTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);

    @Test
    public void groupedUsersLeaveTheUngroupedListAndTheWindowsButtonsGoToTheRouter() {
        GroupManageWindow window = new GroupManageWindow(activity, router);
        LPUserModel ann = new LPUserModel();
        ann.userId = "a";
        LPUserModel bob = new LPUserModel();
        bob.userId = "b";
        // Two ungrouped users, with a selected. An empty grouping event keeps the one selection,
        // and grouping ann removes her from users, leaving [bob], and clears every selected id.
        window.ungroupUserAdapter.users.add(ann);
        window.ungroupUserAdapter.users.add(bob);
        window.ungroupUserAdapter.selectedIds.add("a");
        room.usersGrouped.onNext(Collections.emptyList());
        assertEquals(1, window.ungroupUserAdapter.selectedIds.size());
        room.usersGrouped.onNext(List.<IUserModel>of(ann));
        assertEquals(List.of(bob), window.ungroupUserAdapter.users);
        assertTrue(window.ungroupUserAdapter.selectedIds.isEmpty());

        // Dissolve-all only posts TRUE on DisplayWindowAllDissolve, and the confirmation is
        // handled by GroupLayer in the next test.
        window.getView().findViewById(R.id.group_manage_dissolve_all_tv).performClick();
        assertEquals(Boolean.TRUE, router.getSubjectByKey(EventKey.DisplayWindowAllDissolve).getValue());
        window.getView().findViewById(R.id.group_manage_hide_tv).performClick();
        assertEquals(Boolean.FALSE, router.getSubjectByKey(EventKey.GroupManageLayout).getValue());
        // TRUE is posted again before each close, so each FALSE checked after it can only come
        // from the click just made: manage hide, manage close and the count window's close.
        router.getSubjectByKey(EventKey.GroupManageLayout).onNext(true);
        window.getView().findViewById(R.id.group_manage_close_tv).performClick();
        assertEquals(Boolean.FALSE, router.getSubjectByKey(EventKey.GroupManageLayout).getValue());
        router.getSubjectByKey(EventKey.GroupManageLayout).onNext(true);
        new SetGroupCountWindow(activity, router).getView().findViewById(R.id.set_group_count_close_tv).performClick();
        assertEquals(Boolean.FALSE, router.getSubjectByKey(EventKey.GroupManageLayout).getValue());
        // A touch down on the content area must be consumed, so dispatchTouchEvent returns true.
        assertTrue(window.getView().findViewById(R.id.group_manage_content).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }

    @Test
    public void dissolvingAllAsksAndPassesTheAnswerOn() {
        GroupLayer layer = new GroupLayer(activity, router);
        // GroupLayer answers this event with its dissolveDialog; the negative button posts FALSE
        // on GroupDissolveAllEnable and dismisses the dialog.
        router.getSubjectByKey(EventKey.DisplayWindowAllDissolve).onNext(true);
        layer.dissolveDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, router.getSubjectByKey(EventKey.GroupDissolveAllEnable).getValue());
        assertFalse(layer.dissolveDialog.isShowing());
        router.getSubjectByKey(EventKey.DisplayWindowAllDissolve).onNext(true);
        // The dialog field is read again after the second request, so the positive click goes to
        // the dialog shown for it, which posts TRUE.
        AlertDialog second = layer.dissolveDialog;
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, router.getSubjectByKey(EventKey.GroupDissolveAllEnable).getValue());
    }
}
