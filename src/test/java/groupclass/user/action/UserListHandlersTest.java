/*
 * Checks two user-list behaviours. The hands-up list shows only students' raised hands and answers
 * them through the room's speak queue. A full stage makes the online-user window and the all-users
 * list each show a notice. Fragments are added with commitNow so their views exist before room
 * events arrive.
 */
package groupclass.user.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.user.AllOnlineUserListFragment;
import com.baijiayun.groupclassui.user.HandsUpUserListFragment;
import com.baijiayun.groupclassui.user.OnlineUserWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPUserModel;
import com.welnetro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.cytara.listeners.VideoTileHandlersTest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserListHandlersTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final LiveRoom room = new LiveRoom();

    @Test
    public void raisedHandsOfStudentsAreListedAndAnsweredThroughTheRoom() {
        HandsUpUserListFragment fragment = new HandsUpUserListFragment(room);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The teacher's raised hand is left out, so three events give two rows.
        room.handsUp.onNext(VideoTileHandlersTest.media("t1", "n0", LPConstants.LPUserType.Teacher));
        room.handsUp.onNext(VideoTileHandlersTest.media("s1", "n1", LPConstants.LPUserType.Student));
        room.handsUp.onNext(VideoTileHandlersTest.media("s2", "n2", LPConstants.LPUserType.Student));
        ViewGroup list = (ViewGroup) fragment.requireView();
        assertEquals(2, list.getChildCount());
        // Agreeing on the first row (s1) sets flag 1 of its remoteSpeak entry and removes the row.
        // Disagreeing on the next one (s2) adds no entry and empties the list.
        list.getChildAt(0).findViewById(R.id.item_hands_up_agree_tv).performClick();
        assertTrue(room.getSpeakQueueVM().remoteSpeak.get("s1")[1]);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.item_hands_up_disagree_tv).performClick();
        assertFalse(room.getSpeakQueueVM().remoteSpeak.containsKey("s2"));
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void aFullStageIsToldByTheUserWindowAndList() {
        GroupClassRouter router = new GroupClassRouter(room);
        OnlineUserWindow window = new OnlineUserWindow(activity, router);
        AllOnlineUserListFragment list = new AllOnlineUserListFragment(room);
        activity.getSupportFragmentManager().beginTransaction().add(list, "all").commitNow();
        // With one seat, ann takes it without a notice. bob's add is refused, counted once on the
        // window, and leaves bob inactive.
        room.getOnlineUserVM().maxActiveUsers = 1;
        LPUserModel ann = new LPUserModel();
        ann.userId = "a";
        LPUserModel bob = new LPUserModel();
        bob.userId = "b";
        room.getOnlineUserVM().requestAddActiveUser(ann);
        assertEquals(0, window.seatFullNotices);
        room.getOnlineUserVM().requestAddActiveUser(bob);
        assertEquals(1, window.seatFullNotices);
        assertFalse(room.getOnlineUserVM().isActiveUser(bob));
        // The window and the list each keep their own seat-full dialog, and OK dismisses each once
        // the looper has run.
        for (android.app.AlertDialog dialog : new android.app.AlertDialog[]{window.seatFullDialog, list.seatFullDialog}) {
            View ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            ok.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }
}
