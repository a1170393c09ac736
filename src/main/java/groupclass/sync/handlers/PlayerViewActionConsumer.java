/*
 * Hands each player view action to the container's handlePlayerViewAction through the container's
 * post. The action is handled later, from the container's queue, rather than inside the emitting
 * call.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.model.PlayerViewActionModel;

import io.reactivex.functions.Consumer;

public final class PlayerViewActionConsumer implements Consumer {

    public final SyncContainer container;

    public PlayerViewActionConsumer(SyncContainer container) {
        this.container = container;
    }

    @Override
    public void accept(Object o) {
        final PlayerViewActionModel model = (PlayerViewActionModel) o;
        container.post(() -> container.handlePlayerViewAction(model));
    }
}
