/*
 * Stateless RxJava predicate with the same test as ListNonEmptyFilter: it passes a list only when
 * it has one or more items.
 */
package groupclass.chat;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class ListNonEmptyPredicate implements Predicate{

	/**
	 * One shared instance is enough because the test keeps no state.
	 */
	final public static groupclass.chat.ListNonEmptyPredicate instance =
			new groupclass.chat.ListNonEmptyPredicate();

	@Override
	public final boolean test(Object value){
		List items = (List) value;
		// An empty list gives false, so a filter using this drops it.
		return items.size() > 0;
	}
}
