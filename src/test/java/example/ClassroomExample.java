package example;

import android.app.Application;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.toolbox.responder.ResponderWindow;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;
import com.baijiayun.livecore.context.LiveRoom;

import groupclass.toolbox.listeners.responder.ResponderEndClickListener;
import groupclass.toolbox.listeners.responder.ResponderStopClickListener;
import groupclass.toolbox.listeners.responder.ResponderToPublishClickListener;
import groupclass.toolbox.listeners.smallblackboard.MaxInSyncToggleClickListener;
import groupclass.toolbox.listeners.smallblackboard.ShowNameClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An example of the live classroom host's part, on the stand-in room (README: run it with
 * `mvn -B test -Dtest=ClassroomExample`): builds a room and two toolbox windows, puts each window's
 * buttons on screen with the tree's own handlers attached, as the host does, taps them and prints
 * what the room and the windows then hold. Not part of `mvn test`.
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

    private static Button button(Context context, String text, android.view.View.OnClickListener handler) {
        LinearLayout bar = new LinearLayout(context);
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(handler);
        bar.addView(button);
        return button;
    }
}
