/*
 * Sticks a player view. The matching entry of the router's player view set is replaced by the
 * incoming position, and the set is stored back under the same key. A stick update carrying the
 * whole set is then sent through the live room.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;

import java.util.Set;

import io.reactivex.functions.Consumer;

public final class PlayerViewStickConsumer implements Consumer {

    public final SyncContainer container;

    public PlayerViewStickConsumer(SyncContainer container) {
        this.container = container;
    }

    @Override
    public void accept(Object o) {
        LPPlayerViewUpdateModel.PlayerPosition playerPosition = (LPPlayerViewUpdateModel.PlayerPosition) o;
        Set<LPPlayerViewUpdateModel.PlayerPosition> list = container.router.getSetByKey(EventKey.AllPlayerViewList, LPPlayerViewUpdateModel.PlayerPosition.class);
        if (list == null) {
            return;
        }
        for (LPPlayerViewUpdateModel.PlayerPosition playerViewElementModel : list) {
            if (playerViewElementModel.id.equals(playerPosition.id)) {
                // Removing and re-adding swaps in the new position object; break ends the loop
                // right after the set changes.
                list.remove(playerViewElementModel);
                list.add(playerPosition);
                container.router.setObjectByKey(EventKey.AllPlayerViewList, list);
                break;
            }
        }
        // This runs even when no entry matched, so the update is still sent, with the set
        // unchanged.
        LPPlayerViewUpdateModel model = new LPPlayerViewUpdateModel();
        model.id = playerPosition.id;
        model.mediaId = playerPosition.mediaId;
        model.action = LPConstants.LPPlayerAction.STICK;
        model.all = list;
        container.router.getLiveRoom().requestPlayerViewUpdate(model);
    }

}
