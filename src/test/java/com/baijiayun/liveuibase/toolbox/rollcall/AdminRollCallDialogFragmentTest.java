/*
 * Drives AdminRollCallDialogFragment through a hand-written RouterListener that stores the
 * roll-call status and counts dismissals. With the status None, the dialog opens on the start
 * screen, where a duration is chosen and confirmed. With the status End and a result model, it
 * opens on the result screen. The listener and any result must be set before commitNow, because
 * the view is built during that call.
 */
package com.baijiayun.liveuibase.toolbox.rollcall;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.RouterListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdminRollCallDialogFragmentTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final LiveRoom room = new LiveRoom();
    /**
     * Read by the dialog through getRollCallStatus, and written back by its buttons through
     * setRollCallStatus.
     */
    private RollCallStatus status = RollCallStatus.None;
    /**
     * Counts calls to onDismissRollCall.
     */
    private int dismissed;

    private final RouterListener router = new RouterListener() {
        public LiveRoom getLiveRoom() { return room; }
        public RollCallStatus getRollCallStatus() { return status; }
        public void setRollCallStatus(RollCallStatus s) { status = s; }
        public void onDismissRollCall() { dismissed++; }
    };

    /**
     * Attaches a fresh dialog synchronously with the router already set, so requireView is usable
     * as soon as this returns.
     */
    private AdminRollCallDialogFragment show() {
        AdminRollCallDialogFragment dialog = new AdminRollCallDialogFragment();
        dialog.setRouterListener(router);
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "rollcall").commitNow();
        return dialog;
    }

    @Test
    public void startScreenStartsTheRollCallWithTheChosenDuration() {
        AdminRollCallDialogFragment dialog = show();
        dialog.requireView().findViewById(R.id.tv_30s).performClick();
        // Choosing 30 seconds rewrites the countdown label using the format string filled with 30.
        assertEquals(activity.getString(R.string.base_live_roll_call_count_down_setting, 30),
                ((TextView) dialog.requireView().findViewById(R.id.tv_roll_call_time)).getText().toString());
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        // Confirming passes the chosen 30 seconds to the room's tool box view model.
        assertEquals(30, room.getToolBoxVM().rollCallDuration);
        dialog.requireView().findViewById(R.id.iv_close).performClick();
        // The close icon reports dismissal exactly once through the router.
        assertEquals(1, dismissed);
    }

    @Test
    public void resultScreenCountsAnsweredAndMissingStudents() {
        status = RollCallStatus.End;
        LPRoomRollCallResultModel result = new LPRoomRollCallResultModel();
        LPRoomRollCallResultModel.User ann = new LPRoomRollCallResultModel.User();
        ann.name = "Ann";
        result.ackList = List.of(ann);
        // One student acknowledged and none missing, so the answer count below is 1.
        result.nackList = List.of();
        AdminRollCallDialogFragment dialog = new AdminRollCallDialogFragment();
        dialog.setLpRoomRollCallResultModel(result);
        dialog.setRouterListener(router);
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "rollcall").commitNow();
        // Idles the main looper so that updates the dialog posted while opening are applied before
        // the count is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.base_live_roll_call_result_answer_count, 1),
                ((TextView) dialog.requireView().findViewById(R.id.tv_roll_call_ack_count)).getText().toString());
        dialog.requireView().findViewById(R.id.tv_roll_call).performClick();
        // The restart button sets the status back to Start through the router.
        assertEquals(RollCallStatus.Start, status);
    }
}
