/*
 * Passes every item while the current live room user is of type Student; the item itself is not
 * looked at, and the user is read on each test.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.livecore.context.LPConstants;


import io.reactivex.functions.Predicate;

public final class StudentUserPredicate implements Predicate {

    public final SyncContainer container;

    public StudentUserPredicate(SyncContainer container) {
        this.container = container;
    }

    @Override
    public boolean test(Object o) {
        return container.router.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student;
    }
}
