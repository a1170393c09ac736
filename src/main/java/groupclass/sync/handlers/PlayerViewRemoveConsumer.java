/*
 * Removes a player view by id from the player view set kept by the router, then sends a remove
 * update through the live room carrying the media id and the remaining set. Nothing is sent when
 * the set is missing or holds no entry with that id.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;

import java.util.Set;

import io.reactivex.functions.Consumer;

public final class PlayerViewRemoveConsumer implements Consumer {

    public final SyncContainer container;

    public PlayerViewRemoveConsumer(SyncContainer container) {
        this.container = container;
    }

    @Override
    public void accept(Object o) {
        String id = (String) o;
        Set<LPPlayerViewUpdateModel.PlayerPosition> playerViewElementModels = container.router.getSetByKey(EventKey.AllPlayerViewList, LPPlayerViewUpdateModel.PlayerPosition.class);
        if (playerViewElementModels == null) {
            return;
        }
        LPPlayerViewUpdateModel model = new LPPlayerViewUpdateModel();
        model.id = id;
        model.action = LPConstants.LPPlayerAction.REMOVE;
        for (LPPlayerViewUpdateModel.PlayerPosition playerPosition : playerViewElementModels) {
            if (playerPosition.id.equals(id)) {
                // The set returned by the router is changed in place. Returning right after keeps
                // the loop from going on over a changed set.
                playerViewElementModels.remove(playerPosition);
                model.mediaId = playerPosition.mediaId;
                model.all = playerViewElementModels;
                container.router.getLiveRoom().requestPlayerViewUpdate(model);
                return;
            }
        }
    }

}
