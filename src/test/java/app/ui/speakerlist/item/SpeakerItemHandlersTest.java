/*
 * Tests the speaker list items on a FragmentActivity with a LiveRoom. The local item is checked
 * for how it follows speak-queue control and for confirming its stop-camera dialog. The remote
 * item is checked for the award callback, the choice of definition in its dialog, and limiting
 * taps to one per second. The looper is idled, or its clock advanced, before any assertion that
 * depends on posted work.
 */
package app.ui.speakerlist.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.baijiayun.live.ui.speakerlist.item.LocalItem;
import com.baijiayun.live.ui.speakerlist.item.RemoteItem;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.welnetro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.cytara.listeners.VideoTileHandlersTest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeakerItemHandlersTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final LiveRoom room = new LiveRoom();

    private static void idle() { Shadows.shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void localItemFollowsSpeakControlsAndStopsAsCameraUser() {
        // The current user is "me", so control aimed at "other" leaves the local item alone and
        // control aimed at "me" reaches it.
        room.currentUser.userId = "me";
        LocalItem item = new LocalItem(activity, room);
        room.getSpeakQueueVM().controlRemoteSpeak("other", true, true);
        assertFalse(item.attachVideoOnResume);
        // Arguments (true, false) are expected to set attachVideoOnResume and leave
        // attachAudioOnResume false.
        room.getSpeakQueueVM().controlRemoteSpeak("me", true, false);
        assertTrue(item.attachVideoOnResume);
        assertFalse(item.attachAudioOnResume);

        // A value is set first so that clearing it to "" can be seen after the dialog is
        // confirmed.
        item.qrCodeUrl = "qr";
        item.view.findViewById(R.id.item_local_stop_camera_tv).performClick();
        // Confirming with the box checked is expected to set enableLocalCamera, clear cameraUser
        // in the speak queue, and empty qrCodeUrl.
        item.stopCameraDialog.promptCheckBox.setChecked(true);
        item.stopCameraDialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(item.enableLocalCamera);
        assertFalse(room.getSpeakQueueVM().cameraUser);
        assertEquals("", item.qrCodeUrl);
    }

    @Test
    public void remoteItemAwardsAndChangesDefinitionAndTakesOneTapASecond() {
        List<IUserModel> awarded = new ArrayList<>();
        // The award callback adds to a list, so the user handed to it (id s1) can be checked.
        RemoteItem item = new RemoteItem(activity, room, VideoTileHandlersTest.media("s1", "n1", LPConstants.LPUserType.Student), awarded::add);
        item.view.findViewById(R.id.item_remote_award_tv).performClick();
        assertEquals("s1", awarded.get(0).getUserId());
        item.view.findViewById(R.id.item_remote_definition_tv).performClick();
        ListView list = item.definitionDialog.dialog.getListView();
        // Clicking the second entry (index 1) is expected to set HIGH as the player's definition
        // for s1.
        Shadows.shadowOf(list).performItemClick(1);
        idle();
        assertEquals(LPConstants.VideoDefinition.HIGH, room.getPlayer().definitions.get("s1"));

        // Two taps in quick succession count as one; after the looper clock moves on one second, a
        // third tap counts again.
        tap(item);
        tap(item);
        assertEquals(1, item.clickGestureDetector.taps);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(item);
        assertEquals(2, item.clickGestureDetector.taps);
    }

    /**
     * Sends a down and an up event at the same point 10 ms apart straight to the item's view,
     * which makes one tap.
     */
    private static void tap(RemoteItem item) {
        long now = SystemClock.uptimeMillis();
        item.view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        item.view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
