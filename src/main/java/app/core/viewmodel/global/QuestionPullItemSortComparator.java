/*
 * Ascending comparator for question-pull items, keyed on each item's id converted from a string to
 * an int.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPQuestionPullResItem;

import java.util.Comparator;

public final class QuestionPullItemSortComparator implements Comparator {

    public static final QuestionPullItemSortComparator INSTANCE = new QuestionPullItemSortComparator();

    public QuestionPullItemSortComparator() {
    }

    @Override
    public final int compare(Object obj, Object other) {
        // Ids "20" and "20" compare as 0; ids "100" and "9" give 91, so "9" sorts first; any id
        // that cannot be parsed throws NumberFormatException.
        return Integer.parseInt(((LPQuestionPullResItem) obj).id) - Integer.parseInt(((LPQuestionPullResItem) other).id);
    }
}
