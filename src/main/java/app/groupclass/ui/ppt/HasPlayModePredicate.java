/*
 * RxJava filter that lets through only LPResH5PlayModeChangeModel events whose getPlayModeModels()
 * result is non-null; other value types throw ClassCastException.
 */
package app.groupclass.ui.ppt;

import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;

import io.reactivex.functions.Predicate;

public final class HasPlayModePredicate implements Predicate {
    public static final HasPlayModePredicate INSTANCE = new HasPlayModePredicate();

    @Override
    public final boolean test(Object model) {
        return ((LPResH5PlayModeChangeModel) model).getPlayModeModels() != null;
    }
}
