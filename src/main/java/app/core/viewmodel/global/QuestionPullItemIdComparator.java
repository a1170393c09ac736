/*
 * Comparator that orders question-pull items by their ids parsed with Integer.parseInt, smallest
 * first.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPQuestionPullResItem;

import java.util.Comparator;

public final class QuestionPullItemIdComparator implements Comparator {

    public static final QuestionPullItemIdComparator INSTANCE = new QuestionPullItemIdComparator();

    public QuestionPullItemIdComparator() {
    }

    @Override
    public final int compare(Object obj, Object other) {
        // For ids "12" and "7" it returns 5, so "7" sorts ahead of "12"; a blank or non-digit id
        // throws NumberFormatException.
        return Integer.parseInt(((LPQuestionPullResItem) obj).id) - Integer.parseInt(((LPQuestionPullResItem) other).id);
    }
}
