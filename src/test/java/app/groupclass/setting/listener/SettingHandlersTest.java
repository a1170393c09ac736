package app.groupclass.setting.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.setting.SettingWindow;
import com.baijiayun.livecore.context.LiveRoom;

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
    private final SettingWindow window = new SettingWindow(context, router);

    private View add(int id) {
        TextView view = new TextView(context);
        view.setId(id);
        ((FrameLayout) window.getView()).addView(view);
        return view;
    }

    @Test
    public void horizontalMirrorOnKeepsTheVerticalStateOfThisUser() {
        View on = add(R.id.setting_horizontal_mirror_tv);
        View off = add(R.id.setting_cancel_horizontal_mirror_tv);
        room.currentUser.number = "n1";
        room.getSpeakQueueVM().getVerticalMirrorModeSet().add("n1");
        new HorizontalMirrorOnListener(window).onClick(on);
        assertTrue(room.horizontalMirror);
        assertTrue(room.verticalMirror);
        assertFalse(on.isEnabled());
        assertTrue(off.isEnabled());
        assertEquals(context.getString(R.string.bjy_group_open_horizontal_mirror_mode_tip),
                router.getSubjectByKey(EventKey.ReminderMessage).getValue());
    }

    @Test
    public void verticalMirrorOffKeepsTheHorizontalState() {
        add(R.id.setting_vertical_mirror_tv);
        add(R.id.setting_cancel_vertical_mirror_tv);
        room.currentUser.number = "n1";
        new VerticalMirrorOffListener(window).onClick(null);
        assertFalse(room.horizontalMirror);
        assertFalse(room.verticalMirror);
    }

    @Test
    public void pptDefinitionSwitchesAndRefreshesThePpt() {
        new PptDefinitionListener(window, context).onCheckedChanged(null, R.id.setting_ppt_definition_smooth);
        assertEquals(Boolean.FALSE, room.pptDefinitionOriginal);
        assertEquals(Boolean.FALSE, router.getSubjectByKey(EventKey.UpdatePPTView).getValue());
        new PptDefinitionListener(window, context).onCheckedChanged(null, 0);
        assertEquals(Boolean.TRUE, room.pptDefinitionOriginal);
        assertEquals(Boolean.TRUE, router.getSubjectByKey(EventKey.UpdatePPTView).getValue());
    }
}
