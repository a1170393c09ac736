/*
 * Stateless filter that lets through only non-null remark info models, shared through its INSTANCE
 * singleton.
 */
package app.core.ppt;

import com.baijiayun.livecore.models.roomresponse.LPRemarkInfoModel;
import com.baijiayun.livecore.ppt.PPTView;

import io.reactivex.functions.Predicate;

public final class RemarkInfoNotNullPredicate implements Predicate {

    public static final RemarkInfoNotNullPredicate INSTANCE = new RemarkInfoNotNullPredicate();

    public RemarkInfoNotNullPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        LPRemarkInfoModel remarkInfoModel = (LPRemarkInfoModel) obj;
        // Reads the view's static state; the value is not used.
        int staticState = PPTView.staticState;
        // Casting null succeeds in Java, so a null item reaches this check and is rejected instead
        // of throwing.
        return remarkInfoModel != null;
    }
}
