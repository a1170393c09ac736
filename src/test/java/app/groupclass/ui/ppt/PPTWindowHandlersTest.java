/*
 * Robolectric tests that open PPT windows on a sync board placed in an Activity and check taps,
 * the close button, error dialogs, room pushes and definition reloads. The board opens each window
 * keyed by document id and keeps it as a child view until it is closed. Room subjects feed the
 * window's page view and the blackboard's whiteboard, and tests idle the main looper wherever the
 * handoff is posted rather than done at once.
 */
package app.groupclass.ui.ppt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.LPShapeModel;
import com.baijiayun.livecore.models.roomresponse.LPRemarkInfoModel;
import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PPTWindowHandlersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);
    private final SyncContainer board = new SyncContainer(activity, router);

    {
        // Setting the board as content view attaches every window it opens to a live view
        // hierarchy, so clicks and touches are dispatched normally.
        activity.setContentView(board);
    }

    /**
     * Sends a down and an up at (1, 1), 20 ms apart, so the gesture counts as a short tap and not
     * as a long press.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void tapsAndTheCloseButtonOfAWindowReachTheBoard() {
        room.currentUser.type = LPConstants.LPUserType.Teacher;
        // Two windows are opened so that the doc view update has to say which document was tapped.
        PPTWindow window = board.openPPTWindow("doc1");
        board.openPPTWindow("doc2");
        tap(window.pptView);
        assertEquals(true, router.getSubjectByKey(EventKey.BgSingleTapConfirmed).getValue());
        // After the tap, "doc1" is both the current doc id and entry 1 of the full list.
        assertEquals("doc1", room.getDocListVM().docViewUpdate.docId);
        assertEquals("doc1", room.getDocListVM().docViewUpdate.all.get(1).docId);
        window.pptView.selectShape(false);
        // Deselecting a shape publishes false on Action2ShapeSelected.
        assertEquals(false, router.getSubjectByKey(EventKey.Action2ShapeSelected).getValue());

        window.getView().findViewById(R.id.window_ppt_close).performClick();
        // Closing removes "doc1" from the window map, leaving only "doc2", and detaches the
        // window's view from the board.
        assertEquals(List.of("doc2"), new ArrayList<>(board.pptWindows.keySet()));
        assertEquals(-1, board.indexOfChild(window.getView()));
    }

    @Test
    public void aFailedAnimatedPageIsReloadedOrLeftStill() {
        PPTWindow window = board.openPPTWindow("doc1");
        window.pptView.onAnimPPTLoadError(-1, "animation failed");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button reloads the animated page once; after the looper idles, the dialog
        // is no longer showing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, window.pptView.animReloads);
        assertFalse(dialog.isShowing());

        window.pptView.onAnimPPTLoadError(-1, "animation failed");
        // The negative button turns animated pages off for the window instead of reloading.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.pptView.animPPTEnable);
    }

    @Test
    public void roomPushesReachThePageAndTheBlackboard() {
        PPTWindow window = board.openPPTWindow("doc1");
        window.pptView.setPPTCanvasMode(true);
        LPAdminAuthModel auth = new LPAdminAuthModel();
        auth.painter = true;
        // Canvas mode stays on only while the admin auth grants painting; a push with the painter
        // flag false turns it off.
        room.adminAuths.onNext(auth);
        assertTrue(window.pptView.canvasMode);
        auth.painter = false;
        room.adminAuths.onNext(auth);
        assertFalse(window.pptView.canvasMode);

        LPRemarkInfoModel remark = new LPRemarkInfoModel();
        room.remarkInfos.onNext(remark);
        assertEquals(remark, window.pptView.remarkInfo);

        // A play-mode change with no models clears both the JSON handed to the page and the
        // window's mode list to null.
        room.h5PlayModeChanges.onNext(new LPResH5PlayModeChangeModel());
        assertNull(window.pptView.h5PlayModeJson);
        assertNull(window.playModes);
        LPResH5PlayModeChangeModel modes = new LPResH5PlayModeChangeModel();
        modes.playModeModels = new ArrayList<>(List.of("step"));
        room.h5PlayModeChanges.onNext(modes);
        // A non-empty change is serialized whole to JSON with its field name, and the list is also
        // kept on the window.
        assertEquals("{\"playModeModels\":[\"step\"]}", window.pptView.h5PlayModeJson);
        assertEquals(List.of("step"), window.playModes);

        LPResRoomShapeMultipleModel shapes = new LPResRoomShapeMultipleModel();
        shapes.shapeList = List.of(new LPShapeModel(), new LPShapeModel());
        room.shapeAlls.onNext(shapes);
        // The shape list reaches the blackboard's whiteboard only after the looper idles, so that
        // handoff is posted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shapes.shapeList, board.getBlackboardLayer().getBlackImageWindow().getWhiteboardView().shapes);
    }

    @Test
    public void aNewDefinitionCoversThePageUntilTheReloadIsQueued() {
        PPTWindow window = board.openPPTWindow("doc1");
        // A definition change counts one reload and adds a covering view above the page, giving
        // two children.
        router.getSubjectByKey(EventKey.UpdatePPTView).onNext(true);
        assertEquals(1, window.definitionReloads);
        assertEquals(2, window.rlContentContainer.getChildCount());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Once the posted reload runs, the cover is removed and one child is left.
        assertEquals(1, window.rlContentContainer.getChildCount());
    }
}
