/*
 * Passes only media models whose source type is MainCamera, for use as an RxJava filter. Any other
 * type of value fails the cast.
 */
package groupclass.user.action;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Predicate;

public final class MainCameraPredicate implements Predicate {
    public static final MainCameraPredicate INSTANCE = new MainCameraPredicate();

    @Override
    public final boolean test(Object it) {
        // Enum constants are compared by reference, so only the exact MainCamera constant matches.
        return ((IMediaModel) it).getMediaSourceType() == LPConstants.MediaSourceType.MainCamera;
    }
}
