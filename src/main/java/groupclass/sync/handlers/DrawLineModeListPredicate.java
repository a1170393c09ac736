/*
 * Passes only non-empty lists whose first element is a DrawLineMode; later elements are not
 * checked, and other objects fail.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.window.toolbar.DrawLineMode;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class DrawLineModeListPredicate implements Predicate {

    public static final DrawLineModeListPredicate INSTANCE = new DrawLineModeListPredicate();

    @Override
    public boolean test(Object o) {
        return o instanceof List && !((List) o).isEmpty() && ((List) o).get(0) instanceof DrawLineMode;
    }
}
