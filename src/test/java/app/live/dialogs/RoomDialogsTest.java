/*
 * Robolectric tests for room-level dialogs and windows: the login-elsewhere prompt in both room
 * entry points, toasts that must not appear after the activity is gone, dialog fragments that
 * close by their button and regain focus when shown, and a titled window that closes and moves by
 * animation. Alert dialogs and toasts are read through their Robolectric shadows, and posted work
 * is run by idling the main looper.
 */
package app.live.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;
import com.baijiayun.live.ui.base.BaseDialogFragment;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.LiveCameraWithUI;
import com.baijiayun.liveuibase.base.BaseTitleWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomDialogsTest {
    private final LiveRoom room = new LiveRoom();

    @Test
    public void aLoginElsewhereAsksAndConfirmingLeavesTheRoom() {
        LiveRoomBaseActivity activity = Robolectric.buildActivity(LiveRoomBaseActivity.class).setup().get();
        // Entering the room ties the activity to the room, so the login-elsewhere event below
        // reaches this activity.
        activity.enterRoom(room);
        room.onLoginElsewhere(LPConstants.LPEndType.Android);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ShadowAlertDialog.getShownDialogs().contains(dialog));
        // The message names the other end type, here Android.
        assertEquals("你已在Android登录，当前设备已退出", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the prompt finishes the activity once the posted work has run.
        assertTrue(activity.isFinishing());

        // the camera room's entry: the same, for its own exit callback
        boolean[] exited = new boolean[1];
        // The camera entry point gets the same event but leaves through its exit callback instead
        // of finishing an activity.
        LiveCameraWithUI.enterRoom(ApplicationProvider.getApplicationContext(), room, new LiveCameraWithUI.LPRoomExitCallback() {
            @Override
            public void exit() { exited[0] = true; }

            @Override
            public void cancel() { }
        });
        room.onLoginElsewhere(LPConstants.LPEndType.PC_HTML);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The PC_HTML end type is named differently in the message, so the text depends on the end
        // type.
        assertEquals("你已在PC网页登录，当前设备已退出", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(exited[0]);
    }

    @Test
    public void aPostedToastShowsOnlyWhileTheActivityLives() {
        ActivityController<LiveRoomBaseActivity> controller = Robolectric.buildActivity(LiveRoomBaseActivity.class).setup();
        controller.get().showMessage("上课了");
        ShadowLooper.idleMainLooper();
        // While the activity is alive, the posted message is shown as a toast.
        assertEquals("上课了", ShadowToast.getTextOfLatestToast());
        // Resetting clears the recorded toasts, so the null check below can only mean that no new
        // toast was shown.
        ShadowToast.reset();
        controller.get().showMessage("下课了");
        // The activity is destroyed before the posted toast runs, so the toast is dropped.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogsCloseByTheirButtonAndBecomeFocusableWhenShown() {
        LiveRoomBaseActivity activity = Robolectric.buildActivity(LiveRoomBaseActivity.class).setup().get();
        BaseDialogFragment classroomDialog = new BaseDialogFragment();
        classroomDialog.showNow(activity.getSupportFragmentManager(), "classroom");
        // Before the close test, the dialog is checked to clear a not-focusable flag whenever it
        // is shown again.
        assertFocusableAfterShowing(classroomDialog.getDialog());
        classroomDialog.getView().findViewById(R.id.dialog_base_close_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("classroom"));

        // A minimal subclass of the other base dialog fragment, which needs only a layout id from
        // getLayoutId.
        BaseUiDialog baseDialog = new BaseUiDialog();
        baseDialog.showNow(activity.getSupportFragmentManager(), "base");
        assertFocusableAfterShowing(baseDialog.getDialog());
    }

    public static class BaseUiDialog extends com.baijiayun.liveuibase.base.BaseDialogFragment {
        @Override
        public int getLayoutId() { return R.layout.live_dialog_close; }
    }

    /**
     * Hides the dialog, forces FLAG_NOT_FOCUSABLE, shows it again and idles, then requires that
     * the flag has been cleared by the show handling.
     */
    private static void assertFocusableAfterShowing(Dialog dialog) {
        dialog.hide();
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertEquals(0, dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Test
    public void titledWindowClosesByItsButtonAndWindowsMoveByAnimation() {
        BaseTitleWindow window = new BaseTitleWindow(ApplicationProvider.getApplicationContext());
        window.getView().findViewById(com.baijiayun.liveuibase.R.id.base_title_window_close).performClick();
        // The close button is counted once on the window.
        assertEquals(1, window.closes);

        FrameLayout layer = new FrameLayout(ApplicationProvider.getApplicationContext());
        // The window starts at a 10 px top margin inside a 100x100 box, so the move must change
        // both margins.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        params.topMargin = 10;
        layer.addView(window.getView(), params);
        window.moveTo(200, 110);
        // One second of fake looper time lets the move animation finish, leaving the margins at
        // exactly (200, 110) and the view still visible.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(200, params.leftMargin);
        assertEquals(110, params.topMargin);
        assertFalse(window.getView().getVisibility() != View.VISIBLE);
    }
}
