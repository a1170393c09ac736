package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;

import u.a.c0.q_2;

public final class TeacherPredicate implements q_2 {
    public final SyncContainer container;

    @Override
    public final boolean test(Object obj) {
        // The item is ignored; the result depends only on the live room's teacher check.
        return this.container.router.getLiveRoom().isTeacher();
    }

    public TeacherPredicate(SyncContainer container) {
        this.container = container;
    }
}
