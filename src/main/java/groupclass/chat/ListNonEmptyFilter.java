package groupclass.chat;

import java.util.List;

import u.a.c0.q_2;

/**
 * True only for a non-empty List. A null value throws.
 */
public final class ListNonEmptyFilter implements q_2{

	final public static ListNonEmptyFilter instance = new ListNonEmptyFilter();

	@Override
	public final boolean test(final java.lang.Object value){
		return ((List) value).size() > 0;
	}
}
