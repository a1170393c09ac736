/*
 * Checks which tools ToolboxWindow builds for a user and room, and that a roll call in progress
 * shows its indicator. A teacher with red packets enabled gets four tool rows. A default user in a
 * one-on-one room gets four false flags.
 */
package com.baijiayun.live.ui.toolbox;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.live.ui.base.RouterViewModel;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolboxWindowTest {
    @Test
    public void teacherSeesAllToolsAndTheRollCallDotOfAGoingRollCall() {
        LiveRoom room = new LiveRoom();
        room.currentUser.type = LPConstants.LPUserType.Teacher;
        // The red-packet flag is set as well, so that all four tools are enabled for the teacher.
        room.partnerConfig.enableRedPacket = 1;
        RouterViewModel model = new RouterViewModel(room);
        // The window reads the roll-call status from the router view model when it is built.
        model.rollCallStatus = RollCallStatus.Going;
        ToolboxWindow window = new ToolboxWindow(ApplicationProvider.getApplicationContext(), model);
        LinearLayout rows = (LinearLayout) window.getContentView();
        // The roll-call row is the fourth child, and its third child is the indicator that a going
        // roll call makes visible.
        assertEquals(4, rows.getChildCount());
        LinearLayout rollCall = (LinearLayout) rows.getChildAt(3);
        assertEquals(View.VISIBLE, rollCall.getChildAt(2).getVisibility());
    }

    @Test
    public void studentInOneOnOneSeesNoTools() {
        LiveRoom room = new LiveRoom();
        room.roomType = LPConstants.LPRoomType.OneOnOne;
        // getEnableArray belongs to the Kotlin companion object, and it returns one flag per tool
        // from the room alone.
        assertEquals(List.of(false, false, false, false), ToolboxWindow.Companion.getEnableArray(room));
    }
}
