/*
 * Stateless filter that keeps only room notices whose isSticky flag is false, so sticky notices
 * are removed from the stream.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;

import io.reactivex.functions.Predicate;

public final class NonStickyNoticePredicate implements Predicate {

    public static final NonStickyNoticePredicate INSTANCE = new NonStickyNoticePredicate();

    public NonStickyNoticePredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return !((LPResRoomNoticeModel) obj).isSticky;
    }
}
