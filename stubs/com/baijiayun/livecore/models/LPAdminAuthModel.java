// Stand-in for the live-class SDK's LPAdminAuthModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPAdminAuthModel {
    public boolean painter;
}
