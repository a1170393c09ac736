/*
 * RxJava predicate accepting an item only when it is a two-element List holding a DrawLineMode
 * followed by a View.
 */
package groupclass.activity;

import android.view.View;

import com.baijiayun.groupclassui.window.toolbar.DrawLineMode;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class DrawLineWithViewPredicate implements Predicate {
    public static final DrawLineWithViewPredicate INSTANCE = new DrawLineWithViewPredicate();

    @Override
    public final boolean test(Object obj) {
        boolean z = false;
        if (obj instanceof List) {
            List list = (List) obj;
            // Order and size both matter: [mode, view] passes, while [view, mode] or a list with a
            // third element fails.
            if (list.size() == 2 && (list.get(0) instanceof DrawLineMode) && (list.get(1) instanceof View)) {
                z = true;
            }
        }
        return z;
    }
}
