/*
 * Parses the data object of each JSON message into a study-room status model, then emits only that
 * model's status field rather than the whole model.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPJsonModel;
import com.baijiayun.livecore.models.LPStudyRoomStatusModel;
import com.baijiayun.livecore.utils.LPJsonUtils;

import io.reactivex.functions.Function;

public final class StudyRoomStatusFieldFunction implements Function {

    public static final StudyRoomStatusFieldFunction INSTANCE = new StudyRoomStatusFieldFunction();

    public StudyRoomStatusFieldFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        // The parse and the field read happen in one expression, so the emitted value is just the
        // status and the rest of the parsed model is discarded.
        return ((LPStudyRoomStatusModel) LPJsonUtils.parseJsonObject(((LPJsonModel) obj).data, LPStudyRoomStatusModel.class)).status;
    }
}
