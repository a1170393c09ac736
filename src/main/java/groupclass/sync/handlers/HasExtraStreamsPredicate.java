/*
 * RxJava predicate passing a media model whose getExtraStreams result is non-null; a non-null but
 * empty value still passes.
 */
package groupclass.sync.handlers;

import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Predicate;

public final class HasExtraStreamsPredicate implements Predicate {
    public static final HasExtraStreamsPredicate INSTANCE = new HasExtraStreamsPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((IMediaModel) obj).getExtraStreams() != null;
    }
}
