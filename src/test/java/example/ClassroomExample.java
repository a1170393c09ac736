package example;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.BaseTitledWindow;
import com.baijiayun.groupclassui.window.coursewaremanage.CourseManageWindow;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;
import com.baijiayun.groupclassui.window.toolbar.ToolbarWindow;
import com.baijiayun.groupclassui.window.toolbox.responder.ResponderWindow;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocumentModel;
import com.baijiayun.livecore.models.LPShapeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;

import groupclass.toolbox.listeners.responder.ResponderEndClickListener;
import groupclass.toolbox.listeners.responder.ResponderStopClickListener;
import groupclass.toolbox.listeners.responder.ResponderToPublishClickListener;
import groupclass.toolbox.listeners.smallblackboard.MaxInSyncToggleClickListener;
import groupclass.toolbox.listeners.smallblackboard.ShowNameClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * An example of the live classroom host's part, on the stand-in room (README: run it with
 * `mvn -B test -Dtest=ClassroomExample`): builds a room and two toolbox windows, puts each window's
 * buttons on screen with the tree's own handlers attached, as the host does, taps them and prints
 * what the room and the windows then hold. A second run opens the board (PPT and sync), the courseware
 * panel, the drawing toolbar and a titled window the same way, with one user action and one room
 * event each. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassroomExample {
    @Test
    public void run() {
        Context context = ApplicationProvider.getApplicationContext();
        LiveRoom room = new LiveRoom();
        GroupClassRouter router = new GroupClassRouter(room);

        ResponderWindow responder = new ResponderWindow(context, router);
        Button stop = button(context, "停止抢答", new ResponderStopClickListener(responder));
        Button end = button(context, "结束", new ResponderEndClickListener(responder));
        Button again = button(context, "再来一次", new ResponderToPublishClickListener(responder));
        stop.performClick();
        System.out.println("responder stopped: room asks to end, revoke = " + room.getToolBoxVM().answerRacerEndRevoke);
        end.performClick();
        System.out.println("responder ended: revoke = " + room.getToolBoxVM().answerRacerEndRevoke);
        responder.status = ResponderWindow.ResponderStatus.RESULT;
        again.performClick();
        System.out.println("responder published again: window status = " + responder.status);

        SmallBlackboardWindow blackboard = new SmallBlackboardWindow(context, router, "sbb1");
        Button max = button(context, "最大化", new MaxInSyncToggleClickListener(blackboard));
        Button names = button(context, "显示姓名", new ShowNameClickListener(blackboard));
        max.performClick();
        System.out.println("blackboard maximised in sync: " + blackboard.isMaxInSync);
        names.performClick();
        System.out.println("blackboard asks the room to show names: "
                + (router.getSubjectByKey(EventKey.SbbShowName).getValue() == blackboard));
    }

    /** PPT and sync, courseware, the drawing toolbar and the blackboard, each opened as the host opens it. */
    @Test
    public void boardCoursewareAndToolbar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoom room = new LiveRoom();
        room.currentUser.type = LPConstants.LPUserType.Teacher;
        GroupClassRouter router = new GroupClassRouter(room);
        SyncContainer board = new SyncContainer(activity, router);
        CourseManageWindow courseware = new CourseManageWindow(activity, router);
        activity.setContentView(board);

        // PPT and sync: the room adds a document (the board queues it, the courseware panel lists it),
        // the teacher opens it, then closes its window
        LPDocumentModel document = new LPDocumentModel();
        document.id = "doc1";
        document.name = "第一课";
        room.getDocListVM().addDocument(document);
        System.out.println("board: documents queued = " + board.docIds);
        PPTWindow ppt = board.openPPTWindow("doc1");
        ppt.getView().findViewById(R.id.window_ppt_close).performClick();
        System.out.println("board: document windows open after close = " + board.pptWindows.keySet());

        // courseware: the search field keeps what matches the typed name
        EditText search = courseware.courseWareView.findViewById(R.id.course_ware_search_et);
        search.setText("第一");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        System.out.println("courseware: listed = " + courseware.courseWareView.courseWareAdapter.documents.size()
                + ", kept by the search = " + courseware.courseWareView.courseWareAdapter.shownDocuments.size());

        // drawing toolbar: the laser pen is picked, then the toolbar is reset
        ToolbarWindow toolbar = new ToolbarWindow(activity, router);
        toolbar.getView().findViewById(R.id.window_toolbar_laser).performClick();
        System.out.println("toolbar: laser on = " + router.getSubjectByKey(EventKey.LaserDrawEnable).getValue());
        router.getSubjectByKey(EventKey.ResetToolbarStatus).onNext(true);
        System.out.println("toolbar: laser on after reset = " + router.getSubjectByKey(EventKey.LaserDrawEnable).getValue());

        // blackboard: the room sends its shapes, and a titled window is maximised on the board
        LPResRoomShapeMultipleModel shapes = new LPResRoomShapeMultipleModel();
        shapes.shapeList = List.of(new LPShapeModel());
        room.shapeAlls.onNext(shapes);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("blackboard: shapes drawn = " + board.getBlackboardLayer().getBlackImageWindow().getWhiteboardView().shapes.size());
        BaseTitledWindow titled = new BaseTitledWindow(activity, router);
        titled.getView().findViewById(R.id.window_title_max_sync).performClick();
        System.out.println("titled window: maximised in the board = " + titled.isMaxInSync);
    }

    private static Button button(Context context, String text, android.view.View.OnClickListener handler) {
        LinearLayout bar = new LinearLayout(context);
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(handler);
        bar.addView(button);
        return button;
    }
}
