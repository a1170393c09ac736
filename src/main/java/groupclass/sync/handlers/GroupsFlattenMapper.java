package groupclass.sync.handlers;

import com.baijiayun.livecore.models.LPGroupInfoAwardModel;

import io.reactivex.functions.Function;
import u.a.n_2;

public final class GroupsFlattenMapper implements Function {

    public static final GroupsFlattenMapper INSTANCE = new GroupsFlattenMapper();

    @Override
    public Object apply(Object o) {
        LPGroupInfoAwardModel model = (LPGroupInfoAwardModel) o;
        // The model is replaced by n_2.fromIterable of its groups; its other fields are dropped.
        return n_2.fromIterable(model.groups);
    }
}
