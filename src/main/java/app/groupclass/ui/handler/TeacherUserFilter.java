/*
 * Ignores the emitted value and passes only while the local user is a teacher, so assistants and
 * students are filtered out. The role is read again on each emission.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.layer.ReminderLayer;
import com.baijiayun.livecore.context.LPConstants;


import io.reactivex.functions.Predicate;

public final class TeacherUserFilter implements Predicate {
    public final ReminderLayer reminderLayer;

    public TeacherUserFilter(ReminderLayer reminderLayer) {
        this.reminderLayer = reminderLayer;
    }

    @Override
    public final boolean test(Object value) {
        return reminderLayer.router.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Teacher;
    }
}
