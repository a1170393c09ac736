package groupclass.sync.handlers;

import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class ExtraStreamsFlattenMapper implements Function {

    public static final ExtraStreamsFlattenMapper INSTANCE = new ExtraStreamsFlattenMapper();

    @Override
    public Object apply(Object o) {
        IMediaModel mediaModel = (IMediaModel) o;
        // Replaces the media model by io.reactivex.Observable.fromIterable of its extra streams; the model itself is
        // not passed on.
        return io.reactivex.Observable.fromIterable(mediaModel.getExtraStreams());
    }
}
