/*
 * Passes every media model whose user type is not Teacher. Students and any other user type get
 * through, and values that are not IMediaModel fail the cast.
 */
package groupclass.user.action;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Predicate;

public final class NonTeacherPredicate implements Predicate {
    public static final NonTeacherPredicate INSTANCE = new NonTeacherPredicate();

    @Override
    public final boolean test(Object it) {
        return ((IMediaModel) it).getUser().getType() != LPConstants.LPUserType.Teacher;
    }
}
