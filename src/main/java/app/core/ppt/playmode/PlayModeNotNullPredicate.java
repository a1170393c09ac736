package app.core.ppt.playmode;

import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;

import u.a.c0.q_2;

public final class PlayModeNotNullPredicate implements q_2 {

    public static final PlayModeNotNullPredicate INSTANCE = new PlayModeNotNullPredicate();

    public PlayModeNotNullPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        // Drops events whose play mode list is null. A null event throws NullPointerException
        // here.
        return ((LPResH5PlayModeChangeModel) obj).getPlayModeModels() != null;
    }
}
