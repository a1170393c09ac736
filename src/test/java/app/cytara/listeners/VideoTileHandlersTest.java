package app.cytara.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.window.video.StudyVideoWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.wrapper.LPRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoTileHandlersTest {
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);
    private final LPUserModel user = new LPUserModel();
    private final StudyVideoWindow window = new StudyVideoWindow(ApplicationProvider.getApplicationContext(), router, new IMediaModel() {
        public IUserModel getUser() { return user; }
        public LPConstants.MediaSourceType getMediaSourceType() { return LPConstants.MediaSourceType.MainCamera; }
        public List<IMediaModel> getExtraStreams() { return null; }
    });

    {
        user.userId = "u1";
        window.mRecorder = new LPRecorder();
    }

    @Test
    public void cameraOnWithPermissionPublishesAndAttachesVideo() {
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        new CameraToggleConsumer(window).accept(true);
        assertTrue(window.mRecorder.isPublishing());
        assertTrue(window.mRecorder.isVideoAttached());
        assertTrue(window.mRecorder.preview == window.cameraView);

        new CameraToggleConsumer(window).accept(false);
        assertFalse(window.mRecorder.isVideoAttached());
        assertFalse(window.mRecorder.isPublishing());
    }

    @Test
    public void cameraOnWithoutPermissionPublishesNothing() {
        new CameraToggleConsumer(window).accept(true);
        assertFalse(window.mRecorder.isPublishing());
    }

    @Test
    public void audioOffKeepsPublishingWhileVideoIsAttached() {
        window.mRecorder.publish();
        window.mRecorder.attachVideo();
        window.mRecorder.attachAudio();
        new AudioToggleConsumer(window).accept(false);
        assertFalse(window.mRecorder.isAudioAttached());
        assertTrue(window.mRecorder.isPublishing());
    }

    @Test
    public void mediaControlRequestsOnlyTheMissingChanges() {
        List<Object> video = new ArrayList<>();
        List<Object> audio = new ArrayList<>();
        router.getPublishSubjectByKey(EventCode.AttachVideo).subscribe(video::add);
        router.getPublishSubjectByKey(EventCode.AttachAudio).subscribe(audio::add);
        window.mRecorder.attachAudio();
        new MediaControlSyncConsumer(window).accept(new IMediaControlModel() {
            public IUserModel getUser() { return user; }
            public boolean isAudioOn() { return true; }
            public boolean isVideoOn() { return true; }
        });
        assertEquals(List.of(true), video);
        assertTrue(audio.isEmpty());
    }

    @Test
    public void tutorAnswerGoesToTheRoomAndHidesTheIcon() {
        window.showTutorHandleIcon(true);
        new AgreeTutorClickListener(window).onClick(null);
        assertFalse(window.tutorHandleIconShown);
        assertEquals(Boolean.TRUE, room.getStudyRoomVM().tutorAnswers.get("u1"));
    }
}
