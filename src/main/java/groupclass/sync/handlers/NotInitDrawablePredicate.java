/*
 * Passes shape change models whose isInitDrawable is false, so only changes not marked as initial
 * drawable setup go on; other object types throw on the cast.
 */
package groupclass.sync.handlers;

import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow;

import io.reactivex.functions.Predicate;

public final class NotInitDrawablePredicate implements Predicate {

    public static final NotInitDrawablePredicate INSTANCE = new NotInitDrawablePredicate();

    @Override
    public boolean test(Object o) {
        BaseGraphMenuWindow.OnShapeChangeModel model = (BaseGraphMenuWindow.OnShapeChangeModel) o;
        return !model.isInitDrawable();
    }
}
