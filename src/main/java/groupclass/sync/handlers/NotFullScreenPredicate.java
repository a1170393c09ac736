/*
 * Passes items only while the router's full-screen window flag is off. The item is ignored, and a
 * missing flag counts as false, so items pass.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.global.EventKey;

import io.reactivex.functions.Predicate;

public final class NotFullScreenPredicate implements Predicate {

    public final SyncContainer container;

    public NotFullScreenPredicate(SyncContainer container) {
        this.container = container;
    }

    @Override
    public boolean test(Object o) {
        return !container.router.getValueByKey(EventKey.SetFullScreenWindowOn, Boolean.class, false);
    }
}
