// Stand-in for the group-class UI library's award notice model: plain fields (not served by any registry).
package com.baijiayun.groupclassui.model;

import com.baijiayun.livecore.models.LPUserModel;

public class NotifyAwardModel {
    public int type;
    public LPUserModel userModel;
    public boolean isFromCache;
    public int[] location;
    public String awardKey;

    public NotifyAwardModel(int type, LPUserModel userModel, int[] location) {
        this.type = type;
        this.userModel = userModel;
        this.location = location;
    }

    public NotifyAwardModel(LPUserModel userModel, boolean isFromCache, int[] location, String awardKey) {
        this.userModel = userModel;
        this.isFromCache = isFromCache;
        this.location = location;
        this.awardKey = awardKey;
    }
}
