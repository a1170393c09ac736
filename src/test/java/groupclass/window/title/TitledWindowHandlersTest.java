/*
 * Checks that a titled window's title buttons switch its maximised states: the sync button toggles
 * isMaxInSync and clears isReceiveOrder, and the full button sets isMaxInFull.
 */
package groupclass.window.title;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.BaseTitledWindow;
import com.baijiayun.livecore.context.LiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TitledWindowHandlersTest {
    @Test
    public void titleButtonsToggleTheWindowsMaximisedStates() {
        BaseTitledWindow window = new BaseTitledWindow(Robolectric.buildActivity(Activity.class).setup().get(),
                new GroupClassRouter(new LiveRoom()));
        window.getView().findViewById(R.id.window_title_max_sync).performClick();
        assertTrue(window.isMaxInSync);
        assertFalse(window.isReceiveOrder);
        // A second click on the sync button turns that state off again.
        window.getView().findViewById(R.id.window_title_max_sync).performClick();
        assertFalse(window.isMaxInSync);
        window.getView().findViewById(R.id.window_title_max_full).performClick();
        assertTrue(window.isMaxInFull);
    }
}
