package groupclass.chat;

import java.util.List;

import u.a.c0.q_2;

/**
 * True only for a List with at least one element. Any other type fails the cast.
 */
public final class ListNonEmptyPredicate implements q_2{

	final public static groupclass.chat.ListNonEmptyPredicate instance =
			new groupclass.chat.ListNonEmptyPredicate();

	@Override
	public final boolean test(Object value){
		List items = (List) value;
		return items.size() > 0;
	}
}
