// Stand-in for the live-class SDK's LPGroupInfoAwardModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

import java.util.List;

public class LPGroupInfoAwardModel {
    public List<GroupsBean> groups;

    public static class GroupsBean {
        public int group;
        public int count;
    }
}
