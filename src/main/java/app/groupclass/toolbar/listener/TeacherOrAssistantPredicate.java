/*
 * Ignores each item and lets it pass only while the live room reports the current user as a
 * teacher or assistant. The role is queried again for every item.
 */
package app.groupclass.toolbar.listener;

import com.baijiayun.groupclassui.window.toolbar.ToolbarWindow;

import io.reactivex.functions.Predicate;

public final class TeacherOrAssistantPredicate implements Predicate {
    public final ToolbarWindow toolbarWindow;

    public TeacherOrAssistantPredicate(ToolbarWindow toolbarWindow) {
        this.toolbarWindow = toolbarWindow;
    }

    @Override
    public final boolean test(Object object) {
        return this.toolbarWindow.iRouter.getLiveRoom().isTeacherOrAssistant();
    }
}
