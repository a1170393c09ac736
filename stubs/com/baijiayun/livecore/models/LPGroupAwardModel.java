// Stand-in for the live-class SDK's LPGroupAwardModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPGroupAwardModel {
    public int group;
    public String groupName;
}
