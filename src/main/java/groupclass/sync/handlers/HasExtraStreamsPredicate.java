package groupclass.sync.handlers;

import com.baijiayun.livecore.models.imodels.IMediaModel;

import u.a.c0.q_2;

public final class HasExtraStreamsPredicate implements q_2 {
    public static final HasExtraStreamsPredicate INSTANCE = new HasExtraStreamsPredicate();

    @Override
    public final boolean test(Object obj) {
        // Any input that is not an IMediaModel throws ClassCastException rather than returning
        // false.
        return ((IMediaModel) obj).getExtraStreams() != null;
    }
}
