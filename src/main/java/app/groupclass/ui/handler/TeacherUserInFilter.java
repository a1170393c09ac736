/*
 * Ignores the emitted value and passes only while the local user is a teacher; assistants and
 * students are filtered out. The role is read again on each emission.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.layer.ReminderLayer;
import com.baijiayun.livecore.context.LPConstants;


import io.reactivex.functions.Predicate;

public final class TeacherUserInFilter implements Predicate {
    public final ReminderLayer reminderLayer;

    public TeacherUserInFilter(ReminderLayer reminderLayer) {
        this.reminderLayer = reminderLayer;
    }

    @Override
    public final boolean test(Object value) {
        return reminderLayer.router.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Teacher;
    }
}
