/*
 * RxJava filter that passes a value only when the current user in the router's live room is a
 * teacher or assistant. The emitted Boolean itself does not change the result.
 */
package groupclass.toolbox.listeners;

import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.toolbox.ToolboxWindow;

import io.reactivex.functions.Predicate;

public final class TeacherOrAssistantPredicate implements Predicate {
    public final IRouter router;

    @Override
    public final boolean test(Object value) {
        IRouter router = this.router;
        Boolean flag = (Boolean) value;
        int toolboxValue = ToolboxWindow.toolboxFlag;
        return router.getLiveRoom().isTeacherOrAssistant();
    }

    public TeacherOrAssistantPredicate(IRouter router) {
        this.router = router;
    }
}
