/*
 * Ignores the emitted value and passes only while the local user is a teacher or an assistant. The
 * role is read on each emission, so a role change applies to later events.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.layer.ReminderLayer;
import com.baijiayun.livecore.context.LPConstants;


import io.reactivex.functions.Predicate;

public final class TeacherOrAssistantFilter implements Predicate {
    public final ReminderLayer reminderLayer;

    public TeacherOrAssistantFilter(ReminderLayer reminderLayer) {
        this.reminderLayer = reminderLayer;
    }

    @Override
    public final boolean test(Object value) {
        return reminderLayer.router.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Teacher || reminderLayer.router.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Assistant;
    }
}
