/*
 * Passes a group entry of an award model only when its group equals the live room's current group
 * id, which is read on every test rather than fixed at construction.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.livecore.models.LPGroupInfoAwardModel;

import io.reactivex.functions.Predicate;

public final class GroupIdMatchPredicate implements Predicate {

    public final SyncContainer container;

    public GroupIdMatchPredicate(SyncContainer container) {
        this.container = container;
    }

    @Override
    public boolean test(Object o) {
        LPGroupInfoAwardModel.GroupsBean bean = (LPGroupInfoAwardModel.GroupsBean) o;
        return bean.group == container.router.getLiveRoom().getGroupId();
    }
}
