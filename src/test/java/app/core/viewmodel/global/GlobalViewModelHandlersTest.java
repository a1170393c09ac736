package app.core.viewmodel.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPCheckRecordStatusModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPJsonModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlobalViewModelHandlersTest {
    private final LPSDKContext sdk = new LPSDKContext();
    private final LPGlobalViewModel viewModel = new LPGlobalViewModel(sdk);

    @Test
    public void auditionUsersGetNoQuizOrRollCall() {
        assertTrue(new AnswerNotAuditionPredicate(viewModel).test(new LPAnswerModel()));
        sdk.audition = true;
        assertFalse(new AnswerNotAuditionPredicate(viewModel).test(new LPAnswerModel()));
        assertFalse(new RollCallNotAuditionPredicate(viewModel).test(null));
    }

    @Test
    public void cloudRecordStartsOnlyWhenTheServerAllows() {
        LPCheckRecordStatusModel status = new LPCheckRecordStatusModel();
        new CloudRecordAutoStartConsumer(viewModel).accept(status);
        assertEquals(LPConstants.CloudRecordStatus.Stopped, viewModel.cloudRecordStatus);
        status.recordStatus = 1;
        new CloudRecordAutoStartConsumer(viewModel).accept(status);
        assertEquals(LPConstants.CloudRecordStatus.Recording, viewModel.cloudRecordStatus);
    }

    @Test
    public void lotteryNeedsAStartAndADuration() {
        LPCommandLotteryModel lottery = new LPCommandLotteryModel();
        lottery.duration = 30;
        assertFalse(LotteryValidPredicate.INSTANCE.test(lottery));
        lottery.beginTime = 1;
        assertTrue(LotteryValidPredicate.INSTANCE.test(lottery));
    }

    @Test
    public void userListIsReadFromTheSignal() {
        LPJsonModel json = new LPJsonModel();
        json.data = JsonParser.parseString("{\"user_list\":[{\"name\":\"Ann\",\"number\":\"7\"}]}").getAsJsonObject();
        List<?> users = (List<?>) new UserListFunction(viewModel).apply(json);
        assertEquals("Ann", ((com.baijiayun.livecore.models.LPUserModel) users.get(0)).name);
        assertFalse(TutorGroupPredicate.INSTANCE.test(json));
    }
}
