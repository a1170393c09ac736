/*
 * Asks the room to make a newly joined user active only when the local user is the teacher, the
 * newcomer is not an assistant, the seat count is within maxSpeakers and autoOnStage() is true.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IUserInModel;


import io.reactivex.functions.Consumer;

public final class AutoAddActiveUserConsumer implements Consumer {
    public final SeatLayer seatLayer;

    public AutoAddActiveUserConsumer(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final void accept(Object value) {
        if (seatLayer.router.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Teacher
                && ((IUserInModel) value).getUser().getType() != LPConstants.LPUserType.Assistant
                && seatLayer.mSpeakVideos.size() <= seatLayer.maxSpeakers && seatLayer.autoOnStage()) {
            seatLayer.router.getLiveRoom().getOnlineUserVM().requestAddActiveUser(((IUserInModel) value).getUser());
        }
    }
}
