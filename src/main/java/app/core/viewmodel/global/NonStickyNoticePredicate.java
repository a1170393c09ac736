package app.core.viewmodel.global;

import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;

import u.a.c0.q_2;

public final class NonStickyNoticePredicate implements q_2 {

    public static final NonStickyNoticePredicate INSTANCE = new NonStickyNoticePredicate();

    public NonStickyNoticePredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        // Sticky notices stop here, and only non-sticky ones continue.
        return !((LPResRoomNoticeModel) obj).isSticky;
    }
}
