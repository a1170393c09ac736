// Stand-in for the live-class SDK's room server connection: records what is sent and publishes what the server sends on RxJava observables, no server (not served by any registry).
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPAnswerEndModel;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPCheckRecordStatusModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPJsonModel;
import com.baijiayun.livecore.models.LPQuestionPubModel;
import com.baijiayun.livecore.models.LPQuestionPullResItem;
import com.baijiayun.livecore.models.LPQuestionSendModel;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.RedPacketTopList;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassSwitchModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserCountModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomRollCallModel;
import io.reactivex.subjects.PublishSubject;
import java.util.List;
import java.util.Map;

public class LPRoomServer {
    public int rollCallResponses;

    public void responseRollCall() { rollCallResponses++; }

    // view models: what the server sends
    public final PublishSubject<Integer> loginResult = PublishSubject.create();
    public final PublishSubject<LPAnswerModel> answerStart = PublishSubject.create();
    public final PublishSubject<LPAnswerEndModel> answerEnd = PublishSubject.create();
    public final PublishSubject<LPCheckRecordStatusModel> recordStatus = PublishSubject.create();
    public final PublishSubject<LPCommandLotteryModel> commandLottery = PublishSubject.create();
    public final PublishSubject<Map<String, Object>> broadcastCache = PublishSubject.create();
    public final PublishSubject<String> customCast = PublishSubject.create();
    public final PublishSubject<List<LPQuestionPullResItem>> questionPullRes = PublishSubject.create();
    public final PublishSubject<LPResRoomNoticeModel> notice = PublishSubject.create();
    public final PublishSubject<LPRoomRollCallModel> rollCall = PublishSubject.create();
    public final PublishSubject<LPQuestionPubModel> questionPub = PublishSubject.create();
    public final PublishSubject<LPQuestionSendModel> questionSend = PublishSubject.create();
    public final PublishSubject<LPRedPacketModel> redPacket = PublishSubject.create();
    public final PublishSubject<RedPacketTopList> redPacketTopList = PublishSubject.create();
    public final PublishSubject<LPResRoomClassSwitchModel> classSwitch = PublishSubject.create();
    public final PublishSubject<LPResRoomUserCountModel> userCount = PublishSubject.create();
    /** Study-room signals: their status, tutor groups and user lists. */
    public final PublishSubject<LPJsonModel> studyRoomStatus = PublishSubject.create();
    public final PublishSubject<LPJsonModel> studyRoomSignal = PublishSubject.create();
    public final PublishSubject<LPResRoomShapeMultipleModel> shapeMultiple = PublishSubject.create();
    public final PublishSubject<Object> shapeDel = PublishSubject.create();
    public final PublishSubject<Object> shapeSingle = PublishSubject.create();
}
