/*
 * Passes a denied active-user event to the seat layer's onActiveUserDeny, except in one-on-one
 * classes, where the event is dropped.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import io.reactivex.functions.Consumer;

public final class ActiveUserDenyConsumer implements Consumer {
    public final SeatLayer seatLayer;

    public ActiveUserDenyConsumer(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final void accept(Object value) {
        // The template type is read on each event, so the room's current type decides.
        if (seatLayer.router.getLiveRoom().getSmallClassTemplateType() != LPConstants.SmallClassTemplateType.ONEONONE) {
            seatLayer.onActiveUserDeny((LPResRoomUserInModel) value);
        }
    }
}
