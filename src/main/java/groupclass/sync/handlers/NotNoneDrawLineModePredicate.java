/*
 * Passes any value that is not the DrawLineMode NONE constant, compared by identity, so objects of
 * other types pass too.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.window.toolbar.DrawLineMode;

import io.reactivex.functions.Predicate;

public final class NotNoneDrawLineModePredicate implements Predicate {

    public static final NotNoneDrawLineModePredicate INSTANCE = new NotNoneDrawLineModePredicate();

    @Override
    public boolean test(Object o) {
        return o != DrawLineMode.NONE;
    }
}
