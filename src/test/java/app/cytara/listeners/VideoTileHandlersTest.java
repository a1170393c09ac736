/*
 * Robolectric tests that drive video tiles over one shared LiveRoom and GroupClassRouter. Clicks,
 * room subjects and speak-queue calls must change both the room and the tile. Each test builds
 * tiles from a model made by media(), pushes events into the room's subjects or view models, and
 * reads the tile's fields back. The current user is set to teacher t1 before any tile exists. A
 * tile built for t1 therefore acts as the local tile, with the room's recorder and camera, and any
 * other user id gives a remote tile.
 */
package app.cytara.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.bottommenu.LeftMenuWindow;
import com.baijiayun.groupclassui.window.video.StudyVideoWindow;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;
import com.baijiayun.livecore.models.LPStudyUserStatus;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.welnetro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoTileHandlersTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own room and router
     * and no state carries over between tests.
     */
    private final Application context = ApplicationProvider.getApplicationContext();
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);

    {
        // The initializer block runs after the field initializers above, in textual order, so room
        // already exists here, and every tile built later sees t1 as the current teacher.
        room.currentUser.userId = "t1";
        room.currentUser.type = LPConstants.LPUserType.Teacher;
    }

    /**
     * Builds a main-camera media model whose user has the given id, number and type;
     * getExtraStreams returns null, not an empty list.
     */
    public static IMediaModel media(String userId, String number, LPConstants.LPUserType type) {
        LPUserModel user = new LPUserModel();
        user.userId = userId;
        user.number = number;
        user.type = type;
        return new IMediaModel() {
            public IUserModel getUser() { return user; }
            public LPConstants.MediaSourceType getMediaSourceType() { return LPConstants.MediaSourceType.MainCamera; }
            public List<IMediaModel> getExtraStreams() { return null; }
        };
    }

    @Test
    public void localTileTogglesTheRoomsMicrophoneAndCameraAndFollowsSpeakControls() {
        VideoWindow tile = new VideoWindow(context, router, media("t1", "n1", LPConstants.LPUserType.Teacher));
        // The local tile must use the room's recorder object itself, not its own, so the recorder
        // checks below see what the tile did.
        assertSame(room.getRecorder(), tile.mRecorder);
        View mic = tile.getView().findViewById(R.id.window_video_mic_tv);
        // The microphone starts off: the first click attaches audio on the recorder and marks the
        // tile on, and the second click reverses both.
        mic.performClick();
        assertTrue(room.getRecorder().isAudioAttached());
        assertTrue(tile.isAudioOn());
        mic.performClick();
        assertFalse(room.getRecorder().isAudioAttached());
        assertFalse(tile.isAudioOn());

        // the left menu's camera button reaches the tile through the room's attach-video event
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The current user is put among the active users before the left menu's camera click, and
        // camera and microphone permissions are already granted at that point.
        room.getOnlineUserVM().requestAddActiveUser(room.currentUser);
        new LeftMenuWindow(context, router).getView().findViewById(R.id.left_menu_camera_tv).performClick();
        assertTrue(room.getRecorder().isPublishing());
        assertTrue(tile.isVideoOn());
        // The recorder's preview must be the tile's own cameraView, so the local picture is drawn
        // in this tile.
        assertSame(tile.cameraView, room.getRecorder().preview);
        // Pausing the class turns the tile's video off, and resuming turns it back on with no new
        // click.
        room.classPause.onNext(true);
        assertFalse(tile.isVideoOn());
        room.classPause.onNext(false);
        assertTrue(tile.isVideoOn());

        // the teacher's speak control of this user turns the camera off and the microphone on
        room.getSpeakQueueVM().controlRemoteSpeak("t1", false, true);
        assertFalse(tile.isVideoOn());
        assertTrue(tile.isAudioOn());
        // The tile stores the room's uplink quality as its signalLevel unchanged.
        room.upLinkQuality.onNext(LPConstants.MediaNetworkQuality.POOR);
        assertEquals(LPConstants.MediaNetworkQuality.POOR, tile.signalLevel);
    }

    @Test
    public void remoteTileFollowsTheRoomAndItsButtonsGoToTheRoom() {
        VideoWindow tile = new VideoWindow(context, router, media("s1", "n2", LPConstants.LPUserType.Student));
        room.getSpeakQueueVM().controlRemoteSpeak("s1", true, false);
        assertTrue(tile.isVideoOn());
        assertFalse(tile.isAudioOn());
        // On a remote tile the microphone click turns the tile's audio on and is recorded in the
        // room's speak-queue entry for s1 rather than on the recorder.
        tile.getView().findViewById(R.id.window_video_mic_tv).performClick();
        assertTrue(tile.isAudioOn());
        assertTrue(room.getSpeakQueueVM().remoteSpeak.get("s1")[0]);

        // The board layout sets the remote stream to the low stream, and the discuss study mode
        // sets it back to high.
        room.roomLayoutSwitch.onNext(LPConstants.RoomLayoutMode.BOARD);
        assertEquals(BJYRtcCommon.DualStreamType.VIDEO_STREAM_LOW, tile.remoteStreamType);
        room.getStudyRoomVM().switchStudyRoomMode(LPConstants.StudyRoomMode.Discuss);
        assertEquals(BJYRtcCommon.DualStreamType.VIDEO_STREAM_HIGH, tile.remoteStreamType);
        // The tile does not copy the room's value as it is: 2 pushed into the room gives 1 on the
        // tile.
        room.remoteVideoStatus.onNext(2);
        assertEquals(1, tile.remoteVideoStatus);

        tile.getView().findViewById(R.id.window_video_more_tv).performClick();
        // The kick-out menu item only posts the tile's user on the router's KickOutConfirm
        // subject; the kick itself is done by room.requestKickOut, which then turns the tile's
        // video off.
        tile.menuMoreWindow.getView().findViewById(R.id.window_video_menu_kick_out_tv).performClick();
        assertSame(tile.getUserModel(), router.getSubjectByKey(EventKey.KickOutConfirm).getValue());
        room.requestKickOut(tile.getUserModel());
        assertFalse(tile.isVideoOn());
    }

    @Test
    public void studyTileAnswersTutorRequestsShowsRankAndPublishesWhenCalled() {
        StudyVideoWindow tile = new StudyVideoWindow(context, router, media("s1", "n2", LPConstants.LPUserType.Student));
        LPStudyRoomTutorModel request = new LPStudyRoomTutorModel();
        request.from = "s1";
        // A tutor request from s1 shows the help icon; clicking help shows the handle icons, and
        // disagreeing stores FALSE for s1 in the room's tutorAnswers.
        room.getStudyRoomVM().tutorApply.onNext(request);
        assertTrue(tile.tutorHelpIconShown);
        tile.getView().findViewById(R.id.window_study_tutor_help_tv).performClick();
        assertTrue(tile.tutorHandleIconShown);
        tile.getView().findViewById(R.id.window_study_tutor_disagree_tv).performClick();
        assertEquals(Boolean.FALSE, room.getStudyRoomVM().tutorAnswers.get("s1"));
        // The user is made active first so that the remove click has an active user to take out.
        room.getOnlineUserVM().requestAddActiveUser(tile.getUserModel());
        tile.getView().findViewById(R.id.window_study_remove_tv).performClick();
        assertFalse(room.getOnlineUserVM().isActiveUser(tile.getUserModel()));

        room.getStudyRoomVM().switchStudyRoomMode(LPConstants.StudyRoomMode.Discuss);
        LPStudyUserStatus status = new LPStudyUserStatus();
        // The status is matched to the tile by user number ("n2"), not by user id, and in discuss
        // mode it makes the rank view visible.
        status.userNumber = "n2";
        status.rank = 2;
        room.getStudyRoomVM().userStatus.onNext(status);
        assertEquals(View.VISIBLE, tile.getView().findViewById(R.id.window_study_rank).getVisibility());

        // a tutor call to this user publishes the user's own tile only
        StudyVideoWindow own = new StudyVideoWindow(context, router, media("t1", "n1", LPConstants.LPUserType.Teacher));
        LPStudyRoomTutorModel call = new LPStudyRoomTutorModel();
        call.to = "t1";
        // A call addressed to t1 starts publishing and turns on video only in t1's own tile; the
        // s1 tile built earlier stays off.
        room.getStudyRoomVM().tutorApply.onNext(call);
        assertTrue(room.getRecorder().isPublishing());
        assertTrue(own.isVideoOn());
        assertFalse(tile.isVideoOn());
    }
}
