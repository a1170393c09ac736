package groupclass.sync.handlers;

import com.baijiayun.livecore.models.LPGroupInfoAwardModel;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class GroupsFlattenMapper implements Function {

    public static final GroupsFlattenMapper INSTANCE = new GroupsFlattenMapper();

    @Override
    public Object apply(Object o) {
        LPGroupInfoAwardModel model = (LPGroupInfoAwardModel) o;
        // The model is replaced by io.reactivex.Observable.fromIterable of its groups; its other fields are dropped.
        return io.reactivex.Observable.fromIterable(model.groups);
    }
}
