/*
 * Passes every item while the current user is neither teacher nor assistant; the item is ignored,
 * and the role is read anew on each test.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;

import io.reactivex.functions.Predicate;

public final class NonTeacherPredicate implements Predicate {

    public final SyncContainer container;

    public NonTeacherPredicate(SyncContainer container) {
        this.container = container;
    }

    @Override
    public boolean test(Object o) {
        return !container.router.getLiveRoom().isTeacherOrAssistant();
    }
}
