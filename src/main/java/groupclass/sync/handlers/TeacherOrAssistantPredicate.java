package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;

import u.a.c0.q_2;

public final class TeacherOrAssistantPredicate implements q_2 {
    public final SyncContainer container;

    @Override
    public final boolean test(Object obj) {
        // Ignores the item itself; the answer depends only on the current room role.
        return this.container.router.getLiveRoom().isTeacherOrAssistant();
    }

    public TeacherOrAssistantPredicate(SyncContainer container) {
        this.container = container;
    }
}
