package app.groupclass.ui.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.model.NotifyAwardModel;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPAnswerRacerEndModel;
import com.baijiayun.livecore.models.LPGroupAwardModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeatHandlersTest {
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);
    private final SeatLayer seatLayer = new SeatLayer(ApplicationProvider.getApplicationContext(), router);

    private VideoContainerWindow seat(String userId, String number) {
        LPUserModel user = new LPUserModel();
        user.userId = userId;
        user.number = number;
        IMediaModel media = new IMediaModel() {
            public IUserModel getUser() { return user; }
            public LPConstants.MediaSourceType getMediaSourceType() { return LPConstants.MediaSourceType.MainCamera; }
            public List<IMediaModel> getExtraStreams() { return Collections.emptyList(); }
        };
        VideoContainerWindow window = new VideoContainerWindow(seatLayer.getContext(), router, new VideoWindow(seatLayer.getContext(), router, media));
        seatLayer.mSpeakVideos.put(userId, window);
        return window;
    }

    @Test
    public void wholeClassAwardShowsTypeThreeAndGroupAwardIsPublished() {
        LPGroupAwardModel all = new LPGroupAwardModel();
        new GroupAwardConsumer(seatLayer).accept(all);
        NotifyAwardModel shown = (NotifyAwardModel) router.getSubjectByKey(EventKey.ShowAward).getValue();
        assertEquals(3, shown.type);
        assertEquals("\u5168\u4f53\u5956\u52b1", shown.userModel.name);

        LPGroupAwardModel group = new LPGroupAwardModel();
        group.group = 2;
        group.groupName = "Lions";
        new GroupAwardConsumer(seatLayer).accept(group);
        assertSame(group, router.getSubjectByKey(EventKey.GroupAward).getValue());
        shown = (NotifyAwardModel) router.getSubjectByKey(EventKey.ShowAward).getValue();
        assertEquals(2, shown.type);
        assertEquals("Lions", shown.userModel.name);
    }

    @Test
    public void racerWinnerOnStageGetsAwardAtSeatElseTransfer() {
        seat("u1", "n1");
        LPAnswerRacerEndModel end = new LPAnswerRacerEndModel();
        end.winner = new LPUserModel();
        end.winner.number = "n1";
        new AnswerRacerEndConsumer(seatLayer).accept(end);
        assertEquals(4, ((NotifyAwardModel) router.getSubjectByKey(EventKey.ShowAward).getValue()).type);

        end.winner.number = "n9";
        new AnswerRacerEndConsumer(seatLayer).accept(end);
        assertEquals("praise", ((NotifyAwardModel) router.getSubjectByKey(EventKey.ShowAwardTransfer).getValue()).awardKey);
    }

    @Test
    public void denyIsPassedToSeatsExceptInOneOnOne() {
        LPResRoomUserInModel in = new LPResRoomUserInModel();
        in.user = new LPUserModel();
        new ActiveUserDenyConsumer(seatLayer).accept(in);
        room.smallClassTemplateType = LPConstants.SmallClassTemplateType.ONEONONE;
        new ActiveUserDenyConsumer(seatLayer).accept(in);
        assertEquals(1, seatLayer.deniedUsers.size());
    }

    @Test
    public void seatBackResetsTheTileIntoItsSeat() {
        VideoContainerWindow window = seat("u2", "n2");
        window.joinedBlackboard = true;
        new VideoResetListener(seatLayer).onReset("u2", window.getVideoWindow());
        assertTrue(!window.isJoinedBlackboard());
    }
}
