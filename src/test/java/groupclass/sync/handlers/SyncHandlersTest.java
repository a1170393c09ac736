package groupclass.sync.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocViewElementModel;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncHandlersTest {
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);
    private final SyncContainer container = new SyncContainer(ApplicationProvider.getApplicationContext(), router);

    private static LPDocViewElementModel doc(String id) {
        LPDocViewElementModel model = new LPDocViewElementModel();
        model.docId = id;
        return model;
    }

    @Test
    public void stickMovesTheDocumentLastForTeachersOnly() {
        List<LPDocViewElementModel> docs = new ArrayList<>(List.of(doc("a"), doc("b"), doc("c")));
        router.setObjectByKey(EventKey.AllDocViewList, docs);
        new DocStickConsumer(container).accept("a");
        assertNull(room.getDocListVM().docViewUpdate);

        room.currentUser.type = LPConstants.LPUserType.Teacher;
        new DocStickConsumer(container).accept("a");
        assertEquals("stick", room.getDocListVM().docViewUpdate.action);
        assertEquals("a", docs.get(2).docId);
        assertSame(docs, room.getDocListVM().docViewUpdate.all);
    }

    @Test
    public void previewDocumentsAreNeverStuck() {
        room.currentUser.type = LPConstants.LPUserType.Teacher;
        router.setObjectByKey(EventKey.AllDocViewList, new ArrayList<>(List.of(doc("a_preview"))));
        new DocStickConsumer(container).accept("a_preview");
        assertNull(room.getDocListVM().docViewUpdate);
    }

    @Test
    public void removingAPlayerViewSendsTheRemainingPositions() {
        LPPlayerViewUpdateModel.PlayerPosition one = new LPPlayerViewUpdateModel.PlayerPosition();
        one.id = "p1";
        one.mediaId = "m1";
        Set<LPPlayerViewUpdateModel.PlayerPosition> all = new LinkedHashSet<>(List.of(one));
        router.setObjectByKey(EventKey.AllPlayerViewList, all);
        new PlayerViewRemoveConsumer(container).accept("p1");
        LPPlayerViewUpdateModel sent = room.playerViewUpdates.get(0);
        assertEquals(LPConstants.LPPlayerAction.REMOVE, sent.action);
        assertEquals("m1", sent.mediaId);
        assertFalse(sent.all.contains(one));
    }

    @Test
    public void fullScreenFlagDefaultsToOff() {
        assertEquals(true, new NotFullScreenPredicate(container).test(new Object()));
        router.getSubjectByKey(EventKey.SetFullScreenWindowOn).onNext(true);
        assertEquals(false, new NotFullScreenPredicate(container).test(new Object()));
    }
}
