package app.groupclass.toolbar.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import android.widget.FrameLayout;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.livecore.context.LiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.toolbar.BitmapSettingWindow;
import com.baijiayun.groupclassui.window.toolbar.ToolbarWindow;
import com.baijiayun.liveuibase.widgets.common.CheckImageView;
import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolbarHandlersTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final GroupClassRouter router = new GroupClassRouter(new LiveRoom());
    private final ToolbarWindow toolbar = new ToolbarWindow(context, router);

    @Test
    public void resetUnchecksTheLastPickedTool() {
        CheckImageView tool = new CheckImageView(context);
        tool.setId(42);
        tool.setChecked(true);
        ((FrameLayout) toolbar.getView()).addView(tool);
        toolbar.lastImageId = 42;
        new LastImageClearConsumer(toolbar).accept(true);
        assertFalse(tool.isChecked());
        assertNull(tool.getBackground());
    }

    @Test
    public void pictureLayerButtonsSendTheirLayer() {
        BitmapSettingWindow window = new BitmapSettingWindow(context, router);
        new BitmapLayer2Listener(window).onClick(null);
        assertEquals(2, router.getSubjectByKey(EventKey.BitmapShapeLayerSwitch).getValue());
        new BitmapEraseListener(window).onClick(null);
        assertEquals(true, router.getSubjectByKey(EventKey.BitmapShapeErase).getValue());
    }

    @Test
    public void shapeChangeReachesTheToolbarOnItsViewThread() {
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(toolbar.getView());
        BaseGraphMenuWindow.OnShapeChangeModel model = new BaseGraphMenuWindow.OnShapeChangeModel(7, false);
        new ShapeChangeConsumer(toolbar).accept(model);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(model, toolbar.shapeModel);
    }
}
