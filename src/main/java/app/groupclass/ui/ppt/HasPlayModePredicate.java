package app.groupclass.ui.ppt;

import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;

import u.a.c0.q_2;

public final class HasPlayModePredicate implements q_2 {
    public static final HasPlayModePredicate INSTANCE = new HasPlayModePredicate();

    @Override
    public final boolean test(Object model) {
        // An empty play-mode list passes; only null is filtered out.
        return ((LPResH5PlayModeChangeModel) model).getPlayModeModels() != null;
    }
}
