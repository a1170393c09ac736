/*
 * Maps a room user-in event to the userId of its user, dropping the rest of the event.
 */
package groupclass.sync.handlers;

import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import io.reactivex.functions.Function;

public final class UserIdMapper implements Function {

    public static final UserIdMapper INSTANCE = new UserIdMapper();

    @Override
    public Object apply(Object o) {
        return ((LPResRoomUserInModel) o).user.userId;
    }
}
