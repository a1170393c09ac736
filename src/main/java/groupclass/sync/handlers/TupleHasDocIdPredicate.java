/*
 * Passes document window tuples only when their doc id is not null; any other object type throws
 * on the cast.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.window.ppt.PPTWindow;

import io.reactivex.functions.Predicate;

public final class TupleHasDocIdPredicate implements Predicate {

    public static final TupleHasDocIdPredicate INSTANCE = new TupleHasDocIdPredicate();

    @Override
    public boolean test(Object o) {
        PPTWindow.Tuple tuple = (PPTWindow.Tuple) o;
        return tuple.docId != null;
    }
}
