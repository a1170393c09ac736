package groupclass.sync.handlers;

import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Function;
import u.a.n_2;

public final class ExtraStreamsFlattenMapper implements Function {

    public static final ExtraStreamsFlattenMapper INSTANCE = new ExtraStreamsFlattenMapper();

    @Override
    public Object apply(Object o) {
        IMediaModel mediaModel = (IMediaModel) o;
        // Replaces the media model by n_2.fromIterable of its extra streams; the model itself is
        // not passed on.
        return n_2.fromIterable(mediaModel.getExtraStreams());
    }
}
