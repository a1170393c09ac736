/*
 * Stateless RxJava predicate that passes only lists holding at least one element.
 */
package groupclass.chat;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class ListNonEmptyFilter implements Predicate{

	final public static ListNonEmptyFilter instance = new ListNonEmptyFilter();

	@Override
	public final boolean test(final java.lang.Object value){
		// A value that is not a List throws ClassCastException.
		return ((List) value).size() > 0;
	}
}
