package app.core.ppt.playmode;

import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;
import com.baijiayun.livecore.utils.LPJsonUtils;

import u.a.c0.o;

public final class PlayModeJsonFunction implements o {

    public static final PlayModeJsonFunction INSTANCE = new PlayModeJsonFunction();

    public PlayModeJsonFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        // Passes on the model re-serialised as JSON text, not the model object.
        return LPJsonUtils.toJsonObject((LPResH5PlayModeChangeModel) obj).toString();
    }
}
