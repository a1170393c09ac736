package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPJsonModel;
import com.baijiayun.livecore.models.LPStudyRoomStatusModel;
import com.baijiayun.livecore.utils.LPJsonUtils;

import u.a.c0.o;

public final class StudyRoomStatusFunction implements o {

    public static final StudyRoomStatusFunction INSTANCE = new StudyRoomStatusFunction();

    public StudyRoomStatusFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        // Parses the whole data object into a status model. The message wrapper is not passed on.
        return (LPStudyRoomStatusModel) LPJsonUtils.parseJsonObject(((LPJsonModel) obj).data, LPStudyRoomStatusModel.class);
    }
}
