// Stand-in for the live-class SDK's LPDisableOtherStuVideoModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPDisableOtherStuVideoModel {
    public boolean disable; public boolean fromCache;
    public boolean isDisable() { return disable; }
    public boolean isFromCache() { return fromCache; }
}
