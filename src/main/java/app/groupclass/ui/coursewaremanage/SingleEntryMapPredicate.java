/*
 * RxJava filter that passes only maps holding exactly one entry; empty maps fail, and non-Map
 * values throw ClassCastException.
 */
package app.groupclass.ui.coursewaremanage;

import java.util.Map;

import io.reactivex.functions.Predicate;

public final class SingleEntryMapPredicate implements Predicate {
    public static final SingleEntryMapPredicate INSTANCE = new SingleEntryMapPredicate();

    @Override
    public final boolean test(Object value) {
        Map map = (Map) value;
        return map.size() == 1;
    }
}
