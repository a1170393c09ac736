/*
 * Filter that keeps a play-mode change model only when its play-mode models are non-null; a null
 * model would throw NullPointerException here.
 */
package app.core.ppt.playmode;

import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;

import io.reactivex.functions.Predicate;

public final class PlayModeNotNullPredicate implements Predicate {

    public static final PlayModeNotNullPredicate INSTANCE = new PlayModeNotNullPredicate();

    public PlayModeNotNullPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return ((LPResH5PlayModeChangeModel) obj).getPlayModeModels() != null;
    }
}
