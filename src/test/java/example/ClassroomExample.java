/*
 * Prints, rather than asserts, what room models and group-class windows hold after scripted
 * actions, in three independent runs. Each run builds its own LiveRoom and a GroupClassRouter over
 * it, then constructs windows from a context and that router. Every window is built before the
 * room call, subject emission or view click it is meant to reflect. Results are read back from
 * public fields, router subjects and room view models, so the printed lines depend on those fields
 * keeping their names. A few lookups find views by child position, which ties them to the current
 * layouts.
 */
package example;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.chat.ChatWindow;
import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.user.HandsUpUserListFragment;
import com.baijiayun.groupclassui.user.OnlineUserWindow;
import com.baijiayun.groupclassui.window.BaseTitledWindow;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.groupclassui.window.bottommenu.LeftMenuWindow;
import com.baijiayun.groupclassui.window.coursewaremanage.CourseManageWindow;
import com.baijiayun.groupclassui.window.group.GroupManageWindow;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;
import com.baijiayun.groupclassui.window.setting.SettingWindow;
import com.baijiayun.groupclassui.window.toolbar.ToolbarWindow;
import com.baijiayun.groupclassui.window.toolbox.ToolboxWindow;
import com.baijiayun.groupclassui.window.toolbox.responder.ResponderWindow;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;
import com.baijiayun.live.ui.base.RouterViewModel;
import com.baijiayun.live.ui.chat.MessageSentFragment;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocumentModel;
import com.baijiayun.livecore.models.LPShapeModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserCountModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * An example of the live classroom host's part, on the stand-in room (README: run it with
 * `mvn -B test -Dtest=ClassroomExample`): builds a room and opens windows as the host does (each
 * attaches the tree's own handlers itself), makes one user action and one room event per group and
 * prints what the room and the windows then hold: the toolbox, chat and the room's dialogs in one run,
 * the board (PPT and sync), the courseware panel, the drawing toolbar and a titled window in a second,
 * the seats, tiles, menus, user list, groups, settings and the global view model in a third.
 * Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassroomExample {
    @Test
    public void run() {
        // The current user is given a name and the Teacher type before the router wraps the room,
        // so every window built from this router starts with that user in place.
        Context context = ApplicationProvider.getApplicationContext();
        LiveRoom room = new LiveRoom();
        room.currentUser.name = "Teacher Li";
        room.currentUser.type = LPConstants.LPUserType.Teacher;
        GroupClassRouter router = new GroupClassRouter(room);

        // toolbox: the teacher stops the race, the room ends it and the window shows the winner;
        // the room starts a roll call and the toolbox shows its dot
        ResponderWindow responder = new ResponderWindow(context, router);
        // A race is started and one student, Wang, joins before the stop button is clicked, so the
        // stop has a participant whose name can be printed as winnerName.
        room.getToolBoxVM().requestAnswerRacerStart();
        LPUserModel student = new LPUserModel();
        student.name = "Wang";
        room.getToolBoxVM().requestAnswerRacerParticipate(student);
        responder.getView().findViewById(com.baijiayun.groupclassui.R.id.responder_stop_btn).performClick();
        System.out.println("responder after stop: status " + responder.status + ", winner " + responder.winnerName);
        // Built before the roll call starts, so the toolbox is already listening when
        // startRollCall is called.
        ToolboxWindow toolbox = new ToolboxWindow(context, router);
        // The argument 30 is passed straight to the toolbox view model; only the dot's visibility
        // is printed afterwards.
        room.getToolBoxVM().startRollCall(30);
        // The dot is found by position as the third child of the first child of the content view,
        // so reordering the toolbox layout changes which view this reads.
        View dot = ((ViewGroup) ((ViewGroup) toolbox.getContentView()).getChildAt(0)).getChildAt(2);
        System.out.println("roll call going: toolbox dot visible = " + (dot.getVisibility() == View.VISIBLE));

        // chat: the user types and sends in the room activity's input; the room publishes it and
        // the group-class chat window lists it
        LiveRoomBaseActivity activity = Robolectric.buildActivity(LiveRoomBaseActivity.class).setup().get();
        // The fragment gets a RouterViewModel over the same room, so text sent from it lands in
        // that room's chat view model, which the ChatWindow built next also reads.
        MessageSentFragment input = new MessageSentFragment(new RouterViewModel(room));
        // commitNow attaches the fragment synchronously, so getView below is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, input).commitNow();
        ChatWindow chat = new ChatWindow(context, router);
        EditText text = input.getView().findViewById(com.baijiayun.live.ui.R.id.message_send_et);
        text.setText("老师好");
        // Calling onEditorAction with IME_ACTION_SEND takes the same path as the keyboard's send
        // key, with no button involved.
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ViewGroup list = chat.getView().findViewById(com.baijiayun.groupclassui.R.id.chat_message_list);
        // Reads the first list row as a TextView and prints the room's history size; both assume
        // exactly one message went through.
        System.out.println("chat window lists: " + ((TextView) list.getChildAt(0)).getText()
                + " (room holds " + room.getChatVM().history.getValue().size() + " message)");

        // dialogs: the same user logs in elsewhere, the room activity asks, the user confirms and leaves
        activity.enterRoom(room);
        room.onLoginElsewhere(LPConstants.LPEndType.iOS);
        // getLatestAlertDialog returns the last AlertDialog shown in this test, so it yields null
        // if the activity showed none.
        AlertDialog conflict = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("conflict dialog: " + org.robolectric.Shadows.shadowOf(conflict).getMessage());
        conflict.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted by the positive click, so isFinishing reflects
        // the confirmation.
        ShadowLooper.idleMainLooper();
        System.out.println("room activity finishing: " + activity.isFinishing());
    }

    @Test
    public void seatsTilesMenusUsersGroupsAndSettings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRoom room = new LiveRoom();
        room.currentUser.userId = "t1";
        room.currentUser.number = "n1";
        room.currentUser.type = LPConstants.LPUserType.Teacher;
        GroupClassRouter router = new GroupClassRouter(room);

        // The seat layer exists before the publishes, and it keys each seat by userId in
        // mSpeakVideos; the get("t1") and get("s1") lookups depend on media() giving each user
        // that id.
        SeatLayer seats = new SeatLayer(activity, router);
        room.mediaPublishes.onNext(media("t1", LPConstants.LPUserType.Teacher));
        room.mediaPublishes.onNext(media("s1", LPConstants.LPUserType.Student));
        room.handsUp.onNext(media("s1", LPConstants.LPUserType.Student));
        System.out.println("stage: seats " + seats.mSpeakVideos.keySet() + ", s1's hand shown " + seats.mSpeakVideos.get("s1").getVideoWindow().handsUpIconShown);

        VideoWindow own = seats.mSpeakVideos.get("t1").getVideoWindow();
        // t1 is the current user, so this is a click on the user's own tile; the print compares
        // the tile's audio state with the room recorder's.
        own.getView().findViewById(com.welnetro.student.R.id.window_video_mic_tv).performClick();
        // Asks for s1 with both flags set to true; only s1's video state is printed afterwards.
        room.getSpeakQueueVM().controlRemoteSpeak("s1", true, true);
        System.out.println("tiles: own microphone on " + own.isAudioOn() + " (room's " + room.getRecorder().isAudioAttached()
                + "), s1's video on " + seats.mSpeakVideos.get("s1").getVideoWindow().isVideoOn());

        LeftMenuWindow leftMenu = new LeftMenuWindow(activity, router);
        BottomMenuWindow bottomMenu = new BottomMenuWindow(activity, router);
        // The toolbox click is read back from the router's ToolBox subject with getValue, and the
        // mode switch is read from the bottom menu's studyRoomMode field.
        leftMenu.getView().findViewById(com.welnetro.student.R.id.left_menu_toolbox_tv).performClick();
        room.getStudyRoomVM().switchStudyRoomMode(LPConstants.StudyRoomMode.Discuss);
        System.out.println("menus: toolbox asked " + router.getSubjectByKey(EventKey.ToolBox).getValue() + ", bottom menu mode " + bottomMenu.studyRoomMode);

        HandsUpUserListFragment handsUp = new HandsUpUserListFragment(room);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, handsUp).commitNow();
        OnlineUserWindow users = new OnlineUserWindow(activity, router);
        // s2 raises a hand after the list fragment is attached; the agree button is taken from the
        // first row, and s2's remoteSpeak entry is printed afterwards.
        room.handsUp.onNext(media("s2", LPConstants.LPUserType.Student));
        ((ViewGroup) handsUp.requireView()).getChildAt(0).findViewById(com.welnetro.student.R.id.item_hands_up_agree_tv).performClick();
        // With maxActiveUsers at 0, adding the current user meets a full stage, and the online
        // user window's seatFullNotices is printed to show how it reacted.
        room.getOnlineUserVM().maxActiveUsers = 0;
        room.getOnlineUserVM().requestAddActiveUser(room.currentUser);
        // remoteSpeak maps a userId to an array and index 1 is read, so a missing s2 entry throws
        // a NullPointerException here.
        System.out.println("user list: s2 may speak " + room.getSpeakQueueVM().remoteSpeak.get("s2")[1] + ", raised hands " + handsUp.handsUpUserIds
                + ", full-stage notices " + users.seatFullNotices);

        GroupManageWindow groups = new GroupManageWindow(activity, router);
        // The current user is put into the ungrouped adapter by hand, so the printed count shows
        // whether the usersGrouped emission below removes it.
        groups.ungroupUserAdapter.users.add(room.currentUser);
        groups.getView().findViewById(com.welnetro.student.R.id.group_manage_dissolve_all_tv).performClick();
        room.usersGrouped.onNext(java.util.List.of(room.currentUser));
        System.out.println("groups: dissolve all asked " + router.getSubjectByKey(EventKey.DisplayWindowAllDissolve).getValue()
                + ", ungrouped users left " + groups.ungroupUserAdapter.users.size());

        SettingWindow setting = new SettingWindow(activity, router);
        setting.getView().findViewById(com.welnetro.student.R.id.setting_horizontal_mirror_tv).performClick();
        setting.getView().findViewById(com.welnetro.student.R.id.setting_vertical_mirror_tv).performClick();
        // Makes t1, the current user, presenter; the setting window's presenter field is printed
        // to show whether it picked that up.
        room.getSpeakQueueVM().requestPresenterChange("t1");
        System.out.println("settings: mirrored horizontally " + room.getSpeakQueueVM().getHorizontalMirrorModeSet()
                + ", vertically " + room.getSpeakQueueVM().getVerticalMirrorModeSet() + ", presenter " + setting.presenter);

        LPSDKContext sdk = new LPSDKContext();
        // The global view model sits on its own LPSDKContext rather than the room, so the count
        // must be emitted on that context's room server.
        LPGlobalViewModel global = new LPGlobalViewModel(sdk);
        // Prints each count the view model passes on; the single emission of 3 below is expected
        // to print one line.
        global.userCount.subscribe(count -> System.out.println("view model: users in the room " + count));
        LPResRoomUserCountModel count = new LPResRoomUserCountModel();
        count.userCount = 3;
        sdk.getRoomServer().userCount.onNext(count);
    }

    /**
     * Builds a media model for a user whose userId and name are both the given id, always from the
     * main camera and with null, not an empty list, for extra streams.
     */
    private static IMediaModel media(String userId, LPConstants.LPUserType type) {
        LPUserModel user = new LPUserModel();
        user.userId = userId;
        user.name = userId;
        user.type = type;
        return new IMediaModel() {
            public IUserModel getUser() { return user; }
            public LPConstants.MediaSourceType getMediaSourceType() { return LPConstants.MediaSourceType.MainCamera; }
            public List<IMediaModel> getExtraStreams() { return null; }
        };
    }

    /** PPT and sync, courseware, the drawing toolbar and the blackboard, each opened as the host opens it. */
    @Test
    public void boardCoursewareAndToolbar() {
        // Runs as a teacher on a plain Activity, with no AppCompat or fragment host.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoom room = new LiveRoom();
        room.currentUser.type = LPConstants.LPUserType.Teacher;
        GroupClassRouter router = new GroupClassRouter(room);
        // The board and the courseware panel are both built before the document is added, so each
        // one sees the addition.
        SyncContainer board = new SyncContainer(activity, router);
        CourseManageWindow courseware = new CourseManageWindow(activity, router);
        // Setting the board as content view attaches it to the activity window before any document
        // windows open.
        activity.setContentView(board);

        // PPT and sync: the room adds a document (the board queues it, the courseware panel lists it),
        // the teacher opens it, then closes its window
        LPDocumentModel document = new LPDocumentModel();
        document.id = "doc1";
        document.name = "第一课";
        // The document goes in through the room's doc list view model; the board's docIds and the
        // courseware adapter's documents both reflect it.
        room.getDocListVM().addDocument(document);
        System.out.println("board: documents queued = " + board.docIds);
        // The window is opened by document id and tracked in pptWindows, and the close click is
        // expected to remove that key, as the next print shows.
        PPTWindow ppt = board.openPPTWindow("doc1");
        ppt.getView().findViewById(R.id.window_ppt_close).performClick();
        System.out.println("board: document windows open after close = " + board.pptWindows.keySet());

        // courseware: the search field keeps what matches the typed name
        EditText search = courseware.courseWareView.findViewById(R.id.course_ware_search_et);
        // The query is the first two characters of the document name, and IME_ACTION_SEARCH runs
        // the filter the way the keyboard's search key would.
        search.setText("第一");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // documents holds everything listed and shownDocuments holds only what the search kept, so
        // the two sizes can differ.
        System.out.println("courseware: listed = " + courseware.courseWareView.courseWareAdapter.documents.size()
                + ", kept by the search = " + courseware.courseWareView.courseWareAdapter.shownDocuments.size());

        // drawing toolbar: the laser pen is picked, then the toolbar is reset
        ToolbarWindow toolbar = new ToolbarWindow(activity, router);
        // The laser click is read back through the router's LaserDrawEnable subject, and
        // ResetToolbarStatus is emitted on the router directly, so both states come from the same
        // subject.
        toolbar.getView().findViewById(R.id.window_toolbar_laser).performClick();
        System.out.println("toolbar: laser on = " + router.getSubjectByKey(EventKey.LaserDrawEnable).getValue());
        router.getSubjectByKey(EventKey.ResetToolbarStatus).onNext(true);
        System.out.println("toolbar: laser on after reset = " + router.getSubjectByKey(EventKey.LaserDrawEnable).getValue());

        // blackboard: the room sends its shapes, and a titled window is maximised on the board
        LPResRoomShapeMultipleModel shapes = new LPResRoomShapeMultipleModel();
        // A single default shape is enough to see whether the room's shapes reach the whiteboard.
        shapes.shapeList = List.of(new LPShapeModel());
        room.shapeAlls.onNext(shapes);
        // Idling the main looper lets work posted on the way to the whiteboard run before its
        // shape count is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("blackboard: shapes kept on the whiteboard = " + board.getBlackboardLayer().getBlackImageWindow().getWhiteboardView().shapes.size());
        BaseTitledWindow titled = new BaseTitledWindow(activity, router);
        // The titled window shares the board's router, and its maximise button is expected to set
        // isMaxInSync.
        titled.getView().findViewById(R.id.window_title_max_sync).performClick();
        System.out.println("titled window: maximised in the board = " + titled.isMaxInSync);
    }
}
