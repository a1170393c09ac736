/*
 * Drives the board container's event handlers in Robolectric and checks what reaches the room and
 * the board. Each test gets a fresh activity, room, router and SyncContainer. It pushes values
 * into router subjects or room streams, then asserts on the room's outgoing update fields, the
 * lists the router holds and the container's own fields. Whether anything is sent to the room
 * depends on the current user's type, so tests set it before the events they expect to go out.
 */
package groupclass.sync.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.model.PlayerViewActionModel;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocViewElementModel;
import com.baijiayun.livecore.models.LPDocViewUpdateModel;
import com.baijiayun.livecore.models.LPDocumentModel;
import com.baijiayun.livecore.models.LPGroupInfoAwardModel;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;
import com.baijiayun.livecore.models.LPUploadDocModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncHandlersTest {
    /**
     * JUnit builds a new instance for each test, so these fields and the initializer below give
     * every test its own room, router and board, with nothing carried over.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);
    private final SyncContainer board = new SyncContainer(activity, router);

    {
        // Attaching the container and running the main looper's pending work comes before tests
        // read board.getWidth() and getHeight() to build positions and sizes.
        activity.setContentView(board);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static LPDocViewElementModel doc(String id) {
        LPDocViewElementModel model = new LPDocViewElementModel();
        model.docId = id;
        return model;
    }

    // the room sends the small blackboards on the board
    private void snippets(String... ids) {
        LPDocViewUpdateModel update = new LPDocViewUpdateModel();
        update.all = new ArrayList<>();
        for (String id : ids) update.all.add(doc(id));
        // Publishing the update the way the room does fills the router's AllSnippetViewList, which
        // the first test later reads back in order.
        room.getToolBoxVM().snippetViewUpdates.onNext(update);
    }

    private static LPUserModel user(String number, LPConstants.LPUserType type) {
        LPUserModel user = new LPUserModel();
        user.number = number;
        user.userId = "u" + number;
        user.type = type;
        return user;
    }

    /**
     * Stream stub that answers only user, source type and extra streams; tests pass null for extra
     * where a publish brings none.
     */
    private static IMediaModel media(LPUserModel user, LPConstants.MediaSourceType type, List<IMediaModel> extra) {
        return new IMediaModel() {
            public IUserModel getUser() { return user; }
            public LPConstants.MediaSourceType getMediaSourceType() { return type; }
            public List<IMediaModel> getExtraStreams() { return extra; }
        };
    }

    @Test
    public void windowsBroughtToFrontAreStuckLastByTeachersOnlyAndNotInFullScreen() {
        // Three docs make the sticking visible: once "a" is stuck it moves to the end, index 2,
        // behind "b" and "a_preview".
        List<LPDocViewElementModel> docs = new ArrayList<>(List.of(doc("a"), doc("b"), doc("a_preview")));
        router.setObjectByKey(EventKey.AllDocViewList, docs);
        snippets("s1", "s2");
        SmallBlackboardWindow first = new SmallBlackboardWindow(activity, router, "s1");
        // The current user still has its default type, not Teacher, so nothing is sent and
        // docViewUpdate stays null.
        router.getSubjectByKey(EventKey.PPTWindowBringToFront).onNext("a");
        assertNull(room.getDocListVM().docViewUpdate);

        room.currentUser.type = LPConstants.LPUserType.Teacher;
        // A "_preview" id is skipped even for a teacher.
        router.getSubjectByKey(EventKey.PPTWindowBringToFront).onNext("a_preview");
        assertNull(room.getDocListVM().docViewUpdate);
        router.getSubjectByKey(EventKey.PPTWindowBringToFront).onNext("a");
        assertEquals("stick", room.getDocListVM().docViewUpdate.action);
        assertEquals("a", docs.get(2).docId);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same spot on the first small blackboard make a tap, which moves
        // "s1" to the end of the two-item snippet list and sends a stick for it.
        first.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        first.getView().dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("s1", router.getListByKey(EventKey.AllSnippetViewList, LPDocViewElementModel.class).get(1).docId);
        assertEquals("stick", room.getToolBoxVM().snippetViewUpdate.action);

        // With full screen on, bringing "b" forward sends nothing, so the last update still names
        // "a".
        router.getSubjectByKey(EventKey.SetFullScreenWindowOn).onNext(true);
        router.getSubjectByKey(EventKey.PPTWindowBringToFront).onNext("b");
        assertEquals("a", room.getDocListVM().docViewUpdate.docId);
    }

    @Test
    public void movedAndResizedWindowsAreSentAsFractionsOfTheBoard() {
        room.currentUser.type = LPConstants.LPUserType.Assistant;
        List<LPDocViewElementModel> docs = new ArrayList<>(List.of(doc("a")));
        router.setObjectByKey(EventKey.AllDocViewList, docs);
        snippets("s1");
        int width = board.getWidth();
        int height = board.getHeight();
        // Positions go out as fractions of the board. On a 400 px wide board, x = 400 / 4 = 100,
        // and 100 / 400 gives "0.25". The expected string repeats the same integer-then-float
        // division, so it matches whatever width the board has.
        router.getSubjectByKey(EventKey.PPTWindowReposition).onNext(new PPTWindow.Tuple("a", "move", width / 4, height / 2));
        assertEquals(String.valueOf((float) (width / 4) / width), docs.get(0).x);
        assertEquals("reposition", room.getDocListVM().docViewUpdate.action);
        // Scaling a small blackboard to the full board width gives a width of "1.0" in the snippet
        // update.
        router.getSubjectByKey(EventKey.SbbReposition).onNext(new PPTWindow.Tuple("s1", "scale", width, height));
        assertEquals("1.0", room.getToolBoxVM().snippetViewUpdate.all.get(0).width);

        // Cleared so the next two events can be shown to send nothing: the unknown action
        // "rotate", and an id with no doc.
        room.getDocListVM().docViewUpdate = null;
        router.getSubjectByKey(EventKey.PPTWindowReposition).onNext(new PPTWindow.Tuple("a", "rotate", 1, 1));
        router.getSubjectByKey(EventKey.PPTWindowReposition).onNext(new PPTWindow.Tuple("missing", "move", 1, 1));
        assertNull(room.getDocListVM().docViewUpdate);
    }

    @Test
    public void playerViewsAreStuckRemovedAndHandedToTheBoard() {
        // A stored position for "u7" arrives from the room first, so the bring-to-front and the
        // removal below have an entry to act on; the asserts show the room changes this same set.
        LPPlayerViewUpdateModel.PlayerPosition one = new LPPlayerViewUpdateModel.PlayerPosition();
        one.id = "u7";
        one.mediaId = "m7";
        Set<LPPlayerViewUpdateModel.PlayerPosition> all = new LinkedHashSet<>(List.of(one));
        LPPlayerViewUpdateModel positions = new LPPlayerViewUpdateModel();
        positions.all = all;
        room.playerViewUpdate.onNext(positions);
        LPPlayerViewUpdateModel.PlayerPosition moved = new LPPlayerViewUpdateModel.PlayerPosition();
        moved.id = "u7";
        // moved carries only the id, with no mediaId. For a non-teacher the request is dropped and
        // playerViewUpdates stays empty.
        router.getSubjectByKey(EventKey.PlayerViewBringToFront).onNext(moved);
        assertTrue(room.playerViewUpdates.isEmpty());
        room.currentUser.type = LPConstants.LPUserType.Teacher;
        router.getSubjectByKey(EventKey.PlayerViewBringToFront).onNext(moved);
        // As Teacher, the same request sends STICK, and the set then holds the moved position.
        assertEquals(LPConstants.LPPlayerAction.STICK, room.playerViewUpdates.get(0).action);
        assertTrue(all.contains(moved));

        // the local student entering again takes its old player view off the board
        room.currentUser = user("7", LPConstants.LPUserType.Student);
        LPResRoomUserInModel in = new LPResRoomUserInModel();
        in.user = user("7", LPConstants.LPUserType.Student);
        // user("7", ...) gives user id "u7", the stored position's id. A user-in for the current
        // user sends REMOVE as the second update and empties the set.
        room.userIns.onNext(in);
        assertEquals(LPConstants.LPPlayerAction.REMOVE, room.playerViewUpdates.get(1).action);
        assertTrue(all.isEmpty());

        PlayerViewActionModel action = new PlayerViewActionModel("7", null, new LPPlayerViewUpdateModel());
        router.getSubjectByKey(EventKey.PlayerViewAdd).onNext(action);
        // The handoff to the board is posted to the main looper, so the looper is idled before
        // playerViewActions is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(action, board.playerViewActions.get(0));
    }

    @Test
    public void roomDocumentsAreQueuedOnceAndDeletedOnesCloseTheirWindows() {
        LPDocumentModel doc = new LPDocumentModel();
        doc.id = "d1";
        // Adding the same document twice still queues "d1" only once.
        room.getDocListVM().addDocument(doc);
        room.getDocListVM().addDocument(doc);
        assertEquals(List.of("d1"), new ArrayList<>(board.docIds));
        // A window is opened first so that the deletion has one to close.
        board.openPPTWindow("d1");
        room.getDocListVM().deleteDocument("d1");
        assertTrue(board.pptWindows.isEmpty());
    }

    @Test
    public void roomStreamsAwardsAndLayoutReachTheBoard() {
        LPUserModel student = user("1", LPConstants.LPUserType.Student);
        IMediaModel share = media(student, LPConstants.MediaSourceType.ExtScreenShare, null);
        // The first publish carries a main screen share and an extended share as extras, and only
        // the extended share reaches the board. The second publish, with no extras, leaves that
        // list unchanged.
        room.mediaPublishes.onNext(media(student, LPConstants.MediaSourceType.MainCamera, List.of(
                media(student, LPConstants.MediaSourceType.MainScreenShare, null), share)));
        room.mediaPublishes.onNext(media(student, LPConstants.MediaSourceType.MainCamera, null));
        assertEquals(List.of(share), board.extraStreams);

        // With groupId 2, the board takes the count 3 from the group-2 entry and ignores group 1's
        // 5.
        room.groupId = 2;
        LPGroupInfoAwardModel award = new LPGroupInfoAwardModel();
        LPGroupInfoAwardModel.GroupsBean other = new LPGroupInfoAwardModel.GroupsBean();
        other.group = 1;
        other.count = 5;
        LPGroupInfoAwardModel.GroupsBean own = new LPGroupInfoAwardModel.GroupsBean();
        own.group = 2;
        own.count = 3;
        award.groups = List.of(other, own);
        room.groupInfoAwards.onNext(award);
        assertEquals(3, board.groupAwardCount);

        room.roomLayoutSwitch.onNext(LPConstants.RoomLayoutMode.GALLERY);
        assertTrue(board.galleryMode);
    }

    @Test
    public void picturesAreFittedToHalfTheBoardAndMenusGoOnATap() {
        LPUploadDocModel picture = new LPUploadDocModel();
        // A 2:1 picture twice as wide as the board is scaled to half the board width with its
        // ratio kept: on a 400 px board, 800 x 400 becomes 200 x 100.
        picture.width = board.getWidth() * 2;
        picture.height = board.getWidth();
        router.getSubjectByKey(EventKey.BitmapShapeAdd).onNext(picture);
        assertEquals(board.getWidth() / 2, picture.width);
        assertEquals(board.getWidth() / 4, picture.height);
        assertSame(picture, board.getBlackboardLayer().getBlackImageWindow().getWhiteboardView().bitmapShapes.get(0));

        View menu = new View(activity);
        // The menu goes into videoMenuContainer, and a confirmed single tap on the background
        // empties the container.
        router.getSubjectByKey(EventKey.ShowVideoMenu).onNext(menu);
        assertSame(menu, board.videoMenuContainer.getChildAt(0));
        router.getSubjectByKey(EventKey.BgSingleTapConfirmed).onNext(true);
        assertEquals(0, board.videoMenuContainer.getChildCount());
    }
}
