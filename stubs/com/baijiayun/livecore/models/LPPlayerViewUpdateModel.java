// Stand-in for the live-class SDK's player-view update model: plain fields (not served by any registry).
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;
import java.util.Set;

public class LPPlayerViewUpdateModel {
    public String id;
    public String mediaId;
    public LPConstants.LPPlayerAction action;
    public Set<PlayerPosition> all;

    public static LPPlayerViewUpdateModel copy(LPPlayerViewUpdateModel model) {
        LPPlayerViewUpdateModel copy = new LPPlayerViewUpdateModel();
        copy.id = model.id;
        copy.mediaId = model.mediaId;
        copy.action = model.action;
        copy.all = model.all;
        return copy;
    }

    public static class PlayerPosition {
        public String id;
        public String mediaId;
    }
}
