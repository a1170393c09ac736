/*
 * Robolectric tests of the red-packet rain and the red-packet publish window. The first test
 * mounts a rain fragment for a nine-second packet and advances the main looper. It then sends two
 * touch-downs and checks that one packet opens with a point and one opens empty. The second test
 * checks that the publish form refuses an amount below the packet count and accepts a valid one.
 * It then checks the publish sound and the rank checkbox. Both tests share the room field, which
 * JUnit rebuilds for each test method.
 */
package app.ui.toolbox.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.live.ui.base.RouterViewModel;
import com.baijiayun.live.ui.toolbox.redpacket.RedPacketFragment;
import com.baijiayun.live.ui.toolbox.redpacket.RedPacketPresenter;
import com.baijiayun.live.ui.toolbox.redpacket.widget.MoveModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.toolbox.redpacket.RedPacketPublishWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RedPacketHandlersTest {
    /**
     * Gives the fragment's router and the publish window the same room, so the tests can read the
     * user, the tool box view model and the published amount from it.
     */
    private final LiveRoom room = new LiveRoom();

    @Test
    public void packetsFallInTheFirstThirdAndASecondGrabOpensEmpty() {
        room.currentUser.userId = "u1";
        LPRedPacketModel packet = new LPRedPacketModel();
        packet.id = "rp1";
        // With a duration of 9 seconds, the cut-off for dropping packets is 3, which sets the
        // count checked below.
        packet.duration = 9;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPacketFragment fragment = new RedPacketFragment(new RouterViewModel(room), packet);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs every main-looper callback scheduled within the next six seconds of virtual time,
        // which is how the fragment's ticks advance without real waiting.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // ticks 1 and 2 are below 9 / 3
        assertEquals(2, fragment.rainView.packets.size());
        // The counter is static and lives for the whole JVM, so the test checks the increase from
        // its current value rather than an absolute number.
        int before = RedPacketPresenter.ROB_FAIL_SENSITIVE_COUNT;
        grab(fragment);
        // The first touch is expected to open the packet at index 1 and credit it with one point.
        MoveModel first = fragment.rainView.packets.get(1);
        assertTrue(first.isOpen);
        assertEquals(1, first.scoreAmount);
        grab(fragment);
        // The second touch opens the remaining packet at index 0, but with no score and an open
        // time of -1. It also raises the static fail counter by exactly one.
        MoveModel second = fragment.rainView.packets.get(0);
        assertTrue(second.isOpen);
        assertEquals(0, second.scoreAmount);
        assertEquals(-1L, second.openTime);
        assertEquals(before + 1, RedPacketPresenter.ROB_FAIL_SENSITIVE_COUNT);
        // performClick returns true only when a click listener is attached, so this checks that
        // the fragment's root view handles clicks.
        assertTrue(fragment.getView().performClick());
    }

    /**
     * Sends a single ACTION_DOWN at (10, 10) stamped with the current uptime and no ACTION_UP, so
     * the rain view must react to the down event alone.
     */
    private static void grab(RedPacketFragment fragment) {
        long now = SystemClock.uptimeMillis();
        fragment.rainView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    @Test
    public void publishingTooFewPointsIsRefusedAndAPublishPlaysTheSound() {
        RedPacketPublishWindow window = new RedPacketPublishWindow(ApplicationProvider.getApplicationContext(), room);
        ((EditText) window.getView().findViewById(R.id.red_packet_amount_et)).setText("2");
        ((EditText) window.getView().findViewById(R.id.red_packet_count_et)).setText("5");
        // An amount of 2 split over 5 packets is refused with a toast, and the window stays
        // unpublished.
        window.getView().findViewById(R.id.red_packet_publish_btn).performClick();
        assertEquals("amount below the packet count", ShadowToast.getTextOfLatestToast());
        assertFalse(window.published);
        ((EditText) window.getView().findViewById(R.id.red_packet_amount_et)).setText("50");
        // Raising the amount to 50 lets the same click publish, and the room's tool box view model
        // records the amount.
        window.getView().findViewById(R.id.red_packet_publish_btn).performClick();
        assertTrue(window.published);
        assertEquals(50, room.getToolBoxVM().publishedRedPacketAmount);
        ShadowSoundPool sound = shadowOf(window.soundPool);
        // The sound is not played right after publishing. notifyResourceLoaded simulates
        // SoundPool's load callback, and the clip plays only after that.
        assertFalse(sound.wasResourcePlayed(R.raw.uibase_red_packet));
        sound.notifyResourceLoaded(R.raw.uibase_red_packet, true);
        assertTrue(sound.wasResourcePlayed(R.raw.uibase_red_packet));

        ((CheckBox) window.getView().findViewById(R.id.red_packet_rank_cb)).setChecked(true);
        // Checking the rank box is mirrored by setting its label to the selected state.
        assertTrue(window.getView().findViewById(R.id.red_packet_rank_tv).isSelected());
    }
}
