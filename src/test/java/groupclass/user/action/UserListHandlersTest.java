package groupclass.user.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.livecore.context.LiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.baijiayun.groupclassui.user.HandsUpUserListFragment;
import com.baijiayun.groupclassui.user.OnlineUserWindow;
import com.baijiayun.livecore.models.LPUserModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserListHandlersTest {
    private final LiveRoom room = new LiveRoom();

    @Test
    public void agreeingAHandUpLetsTheStudentSpeak() {
        HandsUpUserListFragment fragment = new HandsUpUserListFragment(room);
        fragment.handsUpUserIds.add("s1");
        LPUserModel student = new LPUserModel();
        student.userId = "s1";
        new AgreeSpeakClickListener(fragment.new HandsUpUserListRecyclerViewAdapter(), student).onClick(null);
        assertFalse(fragment.handsUpUserIds.contains("s1"));
        assertEquals(true, room.getSpeakQueueVM().remoteSpeak.get("s1")[1]);
    }

    @Test
    public void disagreeingOnlyDropsTheHand() {
        HandsUpUserListFragment fragment = new HandsUpUserListFragment(room);
        fragment.handsUpUserIds.add("s1");
        LPUserModel student = new LPUserModel();
        student.userId = "s1";
        new DisagreeSpeakClickListener(fragment.new HandsUpUserListRecyclerViewAdapter(), student).onClick(null);
        assertFalse(fragment.handsUpUserIds.contains("s1"));
        assertFalse(room.getSpeakQueueVM().remoteSpeak.containsKey("s1"));
    }

    @Test
    public void seatFullIsPassedToTheUserWindow() {
        Context context = ApplicationProvider.getApplicationContext();
        OnlineUserWindow window = new OnlineUserWindow(context, new GroupClassRouter(room));
        new SeatFullConsumer(window).accept(new Object());
        assertEquals(1, window.seatFullNotices);
    }
}
