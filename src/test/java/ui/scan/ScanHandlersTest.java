/*
 * Checks, under Robolectric with a bare Application, that two dialogs close when their positive
 * button is pressed: the camera dialog of the scan screen, then the tip shown by the quick-switch
 * PPT fragment. press clicks the button on the AlertDialog that MaterialDialog wraps, then runs
 * the main looper so the dismissal has happened before the test asserts. Between the two dialogs,
 * the scan screen's close view must finish the activity.
 */
package ui.scan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.live.ui.ppt.quickswitchppt.QuickSwitchPPTFragment;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.zxing.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanHandlersTest {
    private static void press(MaterialDialog dialog) {
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An AlertDialog button click dismisses the dialog through a message posted to the main
        // thread, so isShowing stays true until the looper runs.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theScanScreensDialogAndCloseButtonAndTheQuickSwitchTipClose() {
        // setup() takes the activity through create, start and resume, so the camera dialog can
        // already be checked here.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertTrue(scan.cameraDialog.dialog.isShowing());
        press(scan.cameraDialog);
        assertFalse(scan.cameraDialog.dialog.isShowing());
        scan.findViewById(R.id.scan_close).performClick();
        assertTrue(scan.isFinishing());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuickSwitchPPTFragment switcher = new QuickSwitchPPTFragment();
        // commitNow adds the fragment at once, with no container view, so it is attached to host
        // before showTip is called.
        host.getSupportFragmentManager().beginTransaction().add(switcher, "switch").commitNow();
        MaterialDialog tip = switcher.showTip("只能翻到老师讲到的页");
        press(tip);
        assertFalse(tip.dialog.isShowing());
    }
}
