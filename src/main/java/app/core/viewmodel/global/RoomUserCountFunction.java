/*
 * Stateless mapper that turns each room user-count response into its userCount field, shared
 * through its INSTANCE singleton.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.roomresponse.LPResRoomUserCountModel;

import io.reactivex.functions.Function;

public final class RoomUserCountFunction implements Function {

    public static final RoomUserCountFunction INSTANCE = new RoomUserCountFunction();

    public RoomUserCountFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((LPResRoomUserCountModel) obj).userCount;
    }
}
