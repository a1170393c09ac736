/*
 * Stateless filter that passes a JSON message only when its data object has a "tutor_group"
 * member, even if that member's value is JSON null.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPJsonModel;

import io.reactivex.functions.Predicate;

public final class TutorGroupPredicate implements Predicate {

    public static final TutorGroupPredicate INSTANCE = new TutorGroupPredicate();

    public TutorGroupPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return ((LPJsonModel) obj).data.has("tutor_group");
    }
}
