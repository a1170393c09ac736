/*
 * Orders answers by ascending integer id, casting each element to SAnswer, so other element types
 * throw.
 */
package app.adapter;

import com.daltedex.common.vo.local.SAnswer;

import java.util.Comparator;

@SuppressWarnings("unchecked")
public final class AnswerIdComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return Integer.compare(((SAnswer) t1).getId(), ((SAnswer) t2).getId());
    }
}
