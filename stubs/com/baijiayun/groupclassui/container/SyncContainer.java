// Stand-in for the group-class UI library's synced board area: holds the blackboard layer and the player views it is handed (not served by any registry).
package com.baijiayun.groupclassui.container;

import android.content.Context;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.layer.BaseLayer;
import com.baijiayun.groupclassui.layer.BlackboardLayer;
import com.baijiayun.groupclassui.model.PlayerViewActionModel;
import com.baijiayun.livecore.models.LPDocViewElementModel;
import java.util.ArrayList;
import java.util.List;

public class SyncContainer extends BaseLayer {
    public final BlackboardLayer blackboardLayer;
    public final List<PlayerViewActionModel> playerViewActions = new ArrayList<>();

    public SyncContainer(Context context, IRouter router) {
        super(context, router);
        blackboardLayer = new BlackboardLayer(context, router);
    }

    public BlackboardLayer getBlackboardLayer() { return blackboardLayer; }

    public List<LPDocViewElementModel> getAllDocList() { return router.getListByKey(EventKey.AllDocViewList, LPDocViewElementModel.class); }

    public void handlePlayerViewAction(PlayerViewActionModel model) { playerViewActions.add(model); }
}
