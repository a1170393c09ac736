package groupclass.toolbox.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.livecore.context.LiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.toolbox.randomselect.RandomSelectWindow;
import com.baijiayun.groupclassui.window.toolbox.responder.ResponderWindow;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;
import com.baijiayun.live.ui.toolbox.evaluation.EvaDialogFragment;
import com.baijiayun.livecore.models.LPRandomSelectValueModel;

import groupclass.toolbox.listeners.evaluation.EvaDialogTouchListener;
import groupclass.toolbox.listeners.randomselect.RandomSelectClickListener;
import groupclass.toolbox.listeners.responder.ResponderEndClickListener;
import groupclass.toolbox.listeners.responder.ResponderStopClickListener;
import groupclass.toolbox.listeners.responder.ResponderToPublishClickListener;
import groupclass.toolbox.listeners.smallblackboard.MaxInSyncToggleClickListener;
import groupclass.toolbox.listeners.smallblackboard.ShowNameClickListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolboxHandlersTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);

    @Test
    public void responderStopKeepsTheResultAndEndRevokesIt() {
        ResponderWindow window = new ResponderWindow(context, router);
        new ResponderStopClickListener(window).onClick(null);
        assertEquals(Boolean.FALSE, room.getToolBoxVM().answerRacerEndRevoke);
        new ResponderEndClickListener(window).onClick(null);
        assertEquals(Boolean.TRUE, room.getToolBoxVM().answerRacerEndRevoke);
        window.status = ResponderWindow.ResponderStatus.RESULT;
        new ResponderToPublishClickListener(window).onClick(null);
        assertEquals(ResponderWindow.ResponderStatus.TO_PUBLISH, window.status);
    }

    @Test
    public void randomSelectOpensTheSelectWindow() {
        new RandomSelectClickListener(new RandomSelectWindow(context, router)).onClick(null);
        assertTrue(router.getSubjectByKey(EventKey.OpenRandomSelectWindow).getValue() instanceof LPRandomSelectValueModel);
    }

    @Test
    public void smallBlackboardMaximiseToggles() {
        SmallBlackboardWindow window = new SmallBlackboardWindow(context, router, "sbb1");
        new MaxInSyncToggleClickListener(window).onClick(null);
        assertTrue(window.isMaxInSync);
        assertFalse(window.isReceiveOrder);
        new MaxInSyncToggleClickListener(window).onClick(null);
        assertFalse(window.isMaxInSync);
        new ShowNameClickListener(window).onClick(null);
        assertEquals(window, router.getSubjectByKey(EventKey.SbbShowName).getValue());
    }

    @Test
    public void evaluationTouchesGoToTheDialogAndDismissResetsTheToolbar() {
        EvaDialogFragment dialog = new EvaDialogFragment();
        assertFalse(new EvaDialogTouchListener(dialog).onTouch(null, null));
        assertEquals(1, dialog.touches);
        new ResetToolbarOnDismissListener(router).onDismiss();
        assertEquals(Boolean.TRUE, router.getSubjectByKey(EventKey.ResetToolbarStatus).getValue());
    }
}
