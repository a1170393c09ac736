package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPJsonModel;

import u.a.c0.q_2;

public final class TutorGroupPredicate implements q_2 {

    public static final TutorGroupPredicate INSTANCE = new TutorGroupPredicate();

    public TutorGroupPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        // Uses the same "tutor_group" key that TutorGroupFunction reads. Null data throws
        // NullPointerException.
        return ((LPJsonModel) obj).data.w("tutor_group");
    }
}
