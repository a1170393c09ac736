/*
 * Tests SettingWindow against a new room and router for each test, with the current user's number
 * set to n1. Clicks on the mirror buttons must change the speak queue's per-user mirror sets,
 * enable the matching opposite button and post a reminder. PPT definition radios, the close button
 * and presenter changes must reach room fields, router subjects and the window's presenter flag.
 */
package app.groupclass.setting.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.setting.SettingWindow;
import com.baijiayun.livecore.context.LiveRoom;
import com.welnetro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingHandlersTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);

    {
        // This block comes before the window field, so it runs first and the window is built
        // already knowing the number n1.
        room.currentUser.number = "n1";
    }

    private final SettingWindow window = new SettingWindow(context, router);

    /**
     * Looks views up in the single window shared by the test.
     */
    private View view(int id) { return window.getView().findViewById(id); }

    @Test
    public void mirrorButtonsKeepTheOtherAxisAndSwapWhichIsUsable() {
        // Turning on horizontal and then vertical mirroring puts n1 in both sets, disables the
        // vertical "on" button and enables its cancel button, and the reminder holds the tip for
        // the last click, the vertical one.
        view(R.id.setting_horizontal_mirror_tv).performClick();
        view(R.id.setting_vertical_mirror_tv).performClick();
        assertTrue(room.getSpeakQueueVM().getHorizontalMirrorModeSet().contains("n1"));
        assertTrue(room.getSpeakQueueVM().getVerticalMirrorModeSet().contains("n1"));
        assertFalse(view(R.id.setting_vertical_mirror_tv).isEnabled());
        assertTrue(view(R.id.setting_cancel_vertical_mirror_tv).isEnabled());
        assertEquals(context.getString(R.string.bjy_group_open_vertical_mirror_mode_tip), router.getSubjectByKey(EventKey.ReminderMessage).getValue());

        // Cancelling one axis leaves the other as it is: n1 leaves the horizontal set only, and
        // the vertical cancel then empties the vertical set.
        view(R.id.setting_cancel_horizontal_mirror_tv).performClick();
        assertFalse(room.getSpeakQueueVM().getHorizontalMirrorModeSet().contains("n1"));
        assertTrue(room.getSpeakQueueVM().getVerticalMirrorModeSet().contains("n1"));
        view(R.id.setting_cancel_vertical_mirror_tv).performClick();
        assertTrue(room.getSpeakQueueVM().getVerticalMirrorModeSet().isEmpty());
        // a new window shows the user's state
        room.requestMirrorMode(true, false);
        assertFalse(new SettingWindow(context, router).getView().findViewById(R.id.setting_horizontal_mirror_tv).isEnabled());
    }

    @Test
    public void pptDefinitionCloseAndPresenterGoThroughTheWindow() {
        ((RadioButton) view(R.id.setting_ppt_definition_smooth)).setChecked(true);
        // The smooth radio stores FALSE in pptDefinitionOriginal and posts FALSE on UpdatePPTView;
        // the original radio stores and posts TRUE.
        assertEquals(Boolean.FALSE, room.pptDefinitionOriginal);
        assertEquals(Boolean.FALSE, router.getSubjectByKey(EventKey.UpdatePPTView).getValue());
        ((RadioButton) view(R.id.setting_ppt_definition_original)).setChecked(true);
        assertEquals(Boolean.TRUE, room.pptDefinitionOriginal);
        assertEquals(Boolean.TRUE, router.getSubjectByKey(EventKey.UpdatePPTView).getValue());

        view(R.id.setting_close_iv).performClick();
        // Closing posts FALSE on the SettingWindow subject rather than hiding the view itself.
        assertEquals(Boolean.FALSE, router.getSubjectByKey(EventKey.SettingWindow).getValue());

        room.currentUser.userId = "u1";
        // The presenter flag is true only when the new presenter id equals the current user id: u2
        // gives false and u1 gives true.
        room.getSpeakQueueVM().requestPresenterChange("u2");
        assertFalse(window.presenter);
        room.getSpeakQueueVM().requestPresenterChange("u1");
        assertTrue(window.presenter);
    }
}
