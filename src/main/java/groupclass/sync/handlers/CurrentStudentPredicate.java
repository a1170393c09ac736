/*
 * Passes a room user-in event only when the joining user has the current user's number and is of
 * type Student. Joins by other users, and non-student joins that share the number, are filtered
 * out.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import io.reactivex.functions.Predicate;

public final class CurrentStudentPredicate implements Predicate {

    public final SyncContainer container;

    public CurrentStudentPredicate(SyncContainer container) {
        this.container = container;
    }

    @Override
    public boolean test(Object o) {
        LPResRoomUserInModel inModel = (LPResRoomUserInModel) o;
        return inModel.getUser().getNumber().equals(container.router.getLiveRoom().getCurrentUser().getNumber()) &&
                inModel.getUser().getType() == LPConstants.LPUserType.Student;
    }
}
