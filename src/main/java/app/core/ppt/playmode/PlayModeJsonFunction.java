/*
 * Maps each H5 play-mode change model to JSON text: the SDK's JSON utility turns it into a JSON
 * object, and toString renders that object.
 */
package app.core.ppt.playmode;

import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;
import com.baijiayun.livecore.utils.LPJsonUtils;

import io.reactivex.functions.Function;

public final class PlayModeJsonFunction implements Function {

    public static final PlayModeJsonFunction INSTANCE = new PlayModeJsonFunction();

    public PlayModeJsonFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return LPJsonUtils.toJsonObject((LPResH5PlayModeChangeModel) obj).toString();
    }
}
