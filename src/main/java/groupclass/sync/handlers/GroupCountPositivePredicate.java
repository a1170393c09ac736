/*
 * Passes a group entry of an award model only when its count is above zero, so groups with a zero
 * or negative count are dropped.
 */
package groupclass.sync.handlers;

import com.baijiayun.livecore.models.LPGroupInfoAwardModel;

import io.reactivex.functions.Predicate;

public final class GroupCountPositivePredicate implements Predicate {

    public static final GroupCountPositivePredicate INSTANCE = new GroupCountPositivePredicate();

    @Override
    public boolean test(Object o) {
        LPGroupInfoAwardModel.GroupsBean bean = (LPGroupInfoAwardModel.GroupsBean) o;
        return bean.count > 0;
    }
}
