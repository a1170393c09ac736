package app.groupclass.ui.group;

import static org.junit.Assert.assertEquals;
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
import com.baijiayun.groupclassui.window.group.GroupManageWindow;
import com.baijiayun.groupclassui.window.group.UngroupUserAdapter;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupHandlersTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final GroupClassRouter router = new GroupClassRouter(new LiveRoom());

    @Test
    public void groupedUsersLeaveTheUngroupedListAndSelectionClears() {
        UngroupUserAdapter adapter = new UngroupUserAdapter();
        LPUserModel a = new LPUserModel();
        LPUserModel b = new LPUserModel();
        adapter.users.addAll(List.of(a, b));
        adapter.selectedIds.add("a");
        new UngroupUserRemoveConsumer(adapter).accept(List.<IUserModel>of(a));
        assertEquals(List.of(b), adapter.users);
        assertTrue(adapter.selectedIds.isEmpty());
    }

    @Test
    public void closeHidesTheGroupLayoutAndDissolveAllAsksEveryWindow() {
        GroupManageWindow window = new GroupManageWindow(context, router);
        new GroupManageCloseListener(window).onClick(null);
        assertEquals(Boolean.FALSE, router.getSubjectByKey(EventKey.GroupManageLayout).getValue());
        new GroupDissolveAllListener(window).onClick(null);
        assertEquals(Boolean.TRUE, router.getSubjectByKey(EventKey.DisplayWindowAllDissolve).getValue());
    }
}
