/*
 * Sorts question-pull items in ascending order of their id strings read as integers.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPQuestionPullResItem;

import java.util.Comparator;

public final class QuestionPullItemComparator implements Comparator {

    public static final QuestionPullItemComparator INSTANCE = new QuestionPullItemComparator();

    public QuestionPullItemComparator() {
    }

    @Override
    public final int compare(Object obj, Object other) {
        // The order is numeric, not textual: ids "3" and "10" give 3 - 10 = -7, so "3" comes
        // first; an id that is not numeric throws NumberFormatException.
        return Integer.parseInt(((LPQuestionPullResItem) obj).id) - Integer.parseInt(((LPQuestionPullResItem) other).id);
    }
}
