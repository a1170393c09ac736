/*
 * RxJava predicate that ignores the item and passes it only while the container router's live room
 * reports a teacher or assistant, checked afresh for every item.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;

import io.reactivex.functions.Predicate;

public final class TeacherOrAssistantPredicate implements Predicate {
    public final SyncContainer container;

    @Override
    public final boolean test(Object obj) {
        return this.container.router.getLiveRoom().isTeacherOrAssistant();
    }

    public TeacherOrAssistantPredicate(SyncContainer container) {
        this.container = container;
    }
}
