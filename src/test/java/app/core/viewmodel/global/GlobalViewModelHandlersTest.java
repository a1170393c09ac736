/*
 * Robolectric tests that push models into a room server's subjects and check what a global view
 * model and a shape view model pass on. Each test subscribes collectors to view model streams,
 * pushes values, then asserts on the collected items and on counters and flags. The main looper is
 * advanced by hand to fire delayed work such as roll-call timeouts and log uploads. The last test
 * checks that a KVO subject stops delivering and drops its listener after dispose.
 */
package app.core.viewmodel.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.baijiayun.livecore.alilog.AliYunLogHelper;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LPRoomServer;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.listener.OnPhoneRollCallListener;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPCheckRecordStatusModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPJsonModel;
import com.baijiayun.livecore.models.LPQuestionPullResItem;
import com.baijiayun.livecore.models.LPShapeModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserCountModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomRollCallModel;
import com.baijiayun.livecore.utils.LPKVOSubject;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPShapeViewModel;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlobalViewModelHandlersTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with its own context,
     * server and view model.
     */
    private final LPSDKContext sdk = new LPSDKContext();
    private final LPRoomServer server = sdk.getRoomServer();
    private final LPGlobalViewModel viewModel = new LPGlobalViewModel(sdk);

    /**
     * Subscribes at once and returns the live list; items pushed later keep landing in it, so
     * assertions read it after the pushes.
     */
    private static <T> List<T> collect(io.reactivex.Observable<T> observable) {
        List<T> items = new ArrayList<>();
        observable.subscribe(items::add);
        return items;
    }

    @Test
    public void serverStreamsReachTheViewModelExceptForAuditionUsers() {
        List<Object> answers = collect(viewModel.answerStart);
        List<OnPhoneRollCallListener.RollCall> rollCalls = collect(viewModel.rollCall);
        server.answerStart.onNext(new LPAnswerModel());
        LPRoomRollCallModel rollCall = new LPRoomRollCallModel();
        rollCall.duration = 10;
        server.rollCall.onNext(rollCall);
        // Answering the first roll call sends one response to the server. After 11 seconds, past
        // its 10-second duration, nothing counts as missed.
        rollCalls.get(0).call();
        assertEquals(1, server.rollCallResponses);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(0, viewModel.rollCallsMissed);
        // The same roll call left unanswered: after another 11 seconds, rollCallsMissed becomes 1.
        server.rollCall.onNext(rollCall);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(1, viewModel.rollCallsMissed);

        // With audition set, neither stream passes values on: answers stays at 1 and rollCalls at
        // 2.
        sdk.audition = true;
        server.answerStart.onNext(new LPAnswerModel());
        server.rollCall.onNext(rollCall);
        assertEquals(1, answers.size());
        assertEquals(2, rollCalls.size());
    }

    @Test
    public void launchRecordLotteryAndCountsAreTakenFromTheServer() {
        // A login result of 0 sets both launch flags.
        server.loginResult.onNext(0);
        assertTrue(viewModel.launched && viewModel.postLaunched);
        LPCheckRecordStatusModel status = new LPCheckRecordStatusModel();
        // A fresh status model maps to Stopped; after recordStatus is set to 1, the same model
        // maps to Recording.
        server.recordStatus.onNext(status);
        assertEquals(LPConstants.CloudRecordStatus.Stopped, viewModel.cloudRecordStatus);
        status.recordStatus = 1;
        server.recordStatus.onNext(status);
        assertEquals(LPConstants.CloudRecordStatus.Recording, viewModel.cloudRecordStatus);

        List<Object> lotteries = collect(viewModel.commandLottery);
        LPCommandLotteryModel lottery = new LPCommandLotteryModel();
        lottery.command = "go";
        lottery.duration = 30;
        // The same lottery is pushed twice, first with beginTime unset and then with 1, yet only
        // one comes out. Its log text is in the debug logs at once but reaches the uploaded logs
        // only after the looper idles.
        server.commandLottery.onNext(lottery);
        lottery.beginTime = 1;
        server.commandLottery.onNext(lottery);
        assertEquals(1, lotteries.size());
        assertTrue(AliYunLogHelper.getInstance().debugLogs.contains("口令抽奖开始:go--剩余时间:30"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AliYunLogHelper.getInstance().uploadedLogs.contains("口令抽奖开始:go--剩余时间:30"));

        List<Object> counts = collect(viewModel.userCount);
        LPResRoomUserCountModel count = new LPResRoomUserCountModel();
        count.userCount = 12;
        server.userCount.onNext(count);
        // The view model passes on the plain count, 12, taken from the count model.
        assertEquals(List.of(12), counts);

        List<List<Object>> questions = collect(viewModel.questionPullRes);
        LPQuestionPullResItem q10 = new LPQuestionPullResItem();
        q10.id = "10";
        LPQuestionPullResItem q9 = new LPQuestionPullResItem();
        q9.id = "9";
        // The empty list emits nothing. The list with ids 10 and 9 comes out as a single list
        // ordered 9, then 10.
        server.questionPullRes.onNext(new ArrayList<>());
        server.questionPullRes.onNext(List.of(q10, q9));
        assertEquals(List.of(List.of(q9, q10)), questions);
    }

    @Test
    public void studyRoomSignalsAreReadAndOwnShapesOtherThanTextAreLeftOut() {
        List<Object> users = collect(viewModel.userList);
        List<Object> groups = collect(viewModel.tutorGroup);
        LPJsonModel json = new LPJsonModel();
        // The user_list in the signal's data becomes user models; this payload gives the tutor
        // group stream nothing.
        json.data = JsonParser.parseString("{\"user_list\":[{\"name\":\"Ann\",\"number\":\"7\"}]}").getAsJsonObject();
        server.studyRoomSignal.onNext(json);
        assertEquals("Ann", ((LPUserModel) ((List<?>) users.get(0)).get(0)).name);
        assertTrue(groups.isEmpty());

        // Set before the shape view model is built; shapes whose userId matches count as the
        // user's own.
        sdk.currentUser.userId = "me";
        LPShapeViewModel shapes = new LPShapeViewModel(sdk);
        List<Object> shown = collect(shapes.shapeMultiple);
        LPResRoomShapeMultipleModel own = new LPResRoomShapeMultipleModel();
        own.userId = "me";
        LPShapeModel text = new LPShapeModel();
        text.name = LPConstants.ShapeType.Text;
        own.shapeList = List.of(text);
        server.shapeMultiple.onNext(own);
        LPResRoomShapeMultipleModel ownDoodle = new LPResRoomShapeMultipleModel();
        ownDoodle.userId = "me";
        LPShapeModel doodle = new LPShapeModel();
        doodle.name = LPConstants.ShapeType.Doodle;
        ownDoodle.shapeList = List.of(doodle);
        server.shapeMultiple.onNext(ownDoodle);
        LPResRoomShapeMultipleModel other = new LPResRoomShapeMultipleModel();
        other.userId = "you";
        other.shapeList = List.of(doodle);
        server.shapeMultiple.onNext(other);
        // The user's own text and another user's doodle pass, while the user's own doodle is left
        // out.
        assertEquals(List.of(own, other), shown);
    }

    @Test
    public void observedValuesReachTheirListenerUntilCancelled() {
        // Starts at 1, which is never collected; the observable emits only later changes.
        LPKVOSubject<Integer> subject = new LPKVOSubject<>(1);
        List<Integer> values = new ArrayList<>();
        Disposable disposable = subject.newObservableOfParameterChanged().subscribe(values::add);
        subject.setParameter(2);
        // After dispose, 3 is not received and the subject's listener list is empty.
        disposable.dispose();
        subject.setParameter(3);
        assertEquals(List.of(2), values);
        assertTrue(subject.listeners.isEmpty());
    }
}
