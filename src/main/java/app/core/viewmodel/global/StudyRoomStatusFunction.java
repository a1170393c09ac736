/*
 * Parses the data object of each JSON message into a study-room status model with the SDK's JSON
 * utility, and emits the whole model.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPJsonModel;
import com.baijiayun.livecore.models.LPStudyRoomStatusModel;
import com.baijiayun.livecore.utils.LPJsonUtils;

import io.reactivex.functions.Function;

public final class StudyRoomStatusFunction implements Function {

    public static final StudyRoomStatusFunction INSTANCE = new StudyRoomStatusFunction();

    public StudyRoomStatusFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return (LPStudyRoomStatusModel) LPJsonUtils.parseJsonObject(((LPJsonModel) obj).data, LPStudyRoomStatusModel.class);
    }
}
