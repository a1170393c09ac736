/*
 * Predicate that ignores its input and passes it only when the container router's
 * getLiveRoom().isTeacher() is true, rechecked for every item.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;

import io.reactivex.functions.Predicate;

public final class TeacherPredicate implements Predicate {
    public final SyncContainer container;

    @Override
    public final boolean test(Object obj) {
        return this.container.router.getLiveRoom().isTeacher();
    }

    public TeacherPredicate(SyncContainer container) {
        this.container = container;
    }
}
