/*
 * Tests the whiteboard toolbar and its popups, each built on an Activity that Robolectric creates
 * and a new room and router. Router events such as ResetToolbarStatus, ShapeChange,
 * DrawLineModeChange, RollCallTip and DrawColorAllChange must update the toolbar's fields and
 * views. Clicks must post values on subjects such as LaserDrawEnable, BitmapShapeLayerSwitch and
 * BitmapShapeErase. Some effects are only seen after the main looper has run, so idle() is called
 * before those checks.
 */
package app.groupclass.toolbar.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.toolbar.BitmapSettingWindow;
import com.baijiayun.groupclassui.window.toolbar.DrawLineMode;
import com.baijiayun.groupclassui.window.toolbar.DrawTextSettingWindow;
import com.baijiayun.groupclassui.window.toolbar.DrawWidthSettingWindow;
import com.baijiayun.groupclassui.window.toolbar.GraphMenuWindow;
import com.baijiayun.groupclassui.window.toolbar.TextEditWindow;
import com.baijiayun.groupclassui.window.toolbar.ToolbarWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.common.CheckImageView;
import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolbarHandlersTest {
    /**
     * The activity is built and set up per test instance, so each test's windows get their own
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);

    private static void idle() {
        // Runs every task queued on Robolectric's main looper, so work posted by a handler has
        // finished before the next assertion.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toolbarButtonsAndRouterEventsReachTheToolbar() {
        ToolbarWindow toolbar = new ToolbarWindow(activity, router);
        // Setting the toolbar as the content view attaches its views to the activity's window
        // before they are clicked.
        activity.setContentView(toolbar.getView());
        CheckImageView laser = toolbar.getView().findViewById(R.id.window_toolbar_laser);
        // Clicking the laser posts true on LaserDrawEnable; ResetToolbarStatus then unchecks it,
        // clears its background and posts false.
        laser.performClick();
        assertEquals(true, router.getSubjectByKey(EventKey.LaserDrawEnable).getValue());
        router.getSubjectByKey(EventKey.ResetToolbarStatus).onNext(true);
        assertFalse(laser.isChecked());
        assertNull(laser.getBackground());
        assertEquals(false, router.getSubjectByKey(EventKey.LaserDrawEnable).getValue());
        toolbar.getView().findViewById(R.id.window_toolbar_courseware).performClick();
        assertEquals(true, router.getSubjectByKey(EventKey.CoursewareManageEnable).getValue());

        // Two shape changes arrive, and after the looper runs the toolbar holds the later model,
        // the same object, so it keeps the latest one by reference.
        router.getSubjectByKey(EventKey.ShapeChange).onNext(new BaseGraphMenuWindow.OnShapeChangeModel(3, true));
        BaseGraphMenuWindow.OnShapeChangeModel picked = new BaseGraphMenuWindow.OnShapeChangeModel(7, false);
        router.getSubjectByKey(EventKey.ShapeChange).onNext(picked);
        idle();
        assertSame(picked, toolbar.shapeModel);

        // The subject carries both lists and single modes: the list is stored in drawLineModes and
        // a single mode in drawLineMode, and a single NONE does not replace Straight, which stays
        // set.
        router.getSubjectByKey(EventKey.DrawLineModeChange).onNext(List.of(DrawLineMode.NONE, DrawLineMode.Dashed));
        router.getSubjectByKey(EventKey.DrawLineModeChange).onNext(DrawLineMode.Straight);
        router.getSubjectByKey(EventKey.DrawLineModeChange).onNext(DrawLineMode.NONE);
        assertEquals(List.of(DrawLineMode.NONE, DrawLineMode.Dashed), toolbar.drawLineModes);
        assertEquals(DrawLineMode.Straight, toolbar.drawLineMode);
    }

    @Test
    public void rollCallTipShowsForTeachersBesideAVisibleToolbox() {
        ToolbarWindow toolbar = new ToolbarWindow(activity, router);
        View tip = toolbar.getView().findViewById(R.id.activity_toolbar_roll_call_tip);
        // The tip stays hidden while the current user has the type the room starts with, shows
        // once the user is a teacher, and is hidden again when the toolbox image is GONE.
        router.getSubjectByKey(EventKey.RollCallTip).onNext(true);
        assertEquals(View.GONE, tip.getVisibility());
        room.currentUser.type = LPConstants.LPUserType.Teacher;
        router.getSubjectByKey(EventKey.RollCallTip).onNext(true);
        assertEquals(View.VISIBLE, tip.getVisibility());
        toolbar.getView().findViewById(R.id.activity_toolbar_box_image).setVisibility(View.GONE);
        router.getSubjectByKey(EventKey.RollCallTip).onNext(true);
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void pictureAndTextWindowsSendTheirChoices() {
        BitmapSettingWindow window = new BitmapSettingWindow(activity, router);
        int[] ids = {R.id.window_bitmap_layer_0, R.id.window_bitmap_layer_1, R.id.window_bitmap_layer_2, R.id.window_bitmap_layer_3};
        // Layer buttons 0 to 3 each post their own index on BitmapShapeLayerSwitch, so the ids
        // array order must follow the layer numbers.
        for (int layer = 0; layer < ids.length; layer++) {
            window.getView().findViewById(ids[layer]).performClick();
            assertEquals(layer, router.getSubjectByKey(EventKey.BitmapShapeLayerSwitch).getValue());
        }
        window.getView().findViewById(R.id.window_bitmap_erase).performClick();
        assertEquals(true, router.getSubjectByKey(EventKey.BitmapShapeErase).getValue());

        TextEditWindow text = new TextEditWindow(activity, router);
        activity.setContentView(text.getView());
        // After show() and a looper run, Robolectric's shadow input method manager must report the
        // soft keyboard as visible.
        text.show();
        idle();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(Shadows.shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void settingPopupsTakeColoursWidthsAndTheClassColour() {
        DrawWidthSettingWindow brush = new DrawWidthSettingWindow(activity, router);
        DrawTextSettingWindow text = new DrawTextSettingWindow(activity, router);
        GraphMenuWindow shapes = new GraphMenuWindow(activity, router);
        // One DrawColorAllChange value reaches all three popups, each storing it as
        // allChangeColor.
        router.getSubjectByKey(EventKey.DrawColorAllChange).onNext("#FF0000");
        assertEquals("#FF0000", brush.allChangeColor);
        assertEquals("#FF0000", text.allChangeColor);
        assertEquals("#FF0000", shapes.allChangeColor);

        ((LinearLayout) brush.content.getChildAt(2)).getChildAt(1).performClick();
        assertEquals(BaseUIConstant.SelectSrc.Marker, brush.colorSelectData.src);
        assertEquals(Color.RED, brush.colorSelectData.color);
        ((LinearLayout) brush.content.getChildAt(1)).getChildAt(2).performClick();
        assertEquals(BaseUIConstant.SelectSrc.Brush, brush.widthSelectData.src);
        assertEquals(brush.brushWidths[2], brush.widthSelectData.width, 0f);
        text.content.getChildAt(2).performClick();
        assertEquals(BaseUIConstant.SelectSrc.Text, text.colorSelectData.src);
        assertEquals(Color.BLUE, text.colorSelectData.color);
    }
}
