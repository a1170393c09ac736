// Stand-in for the live-class SDK's LPDocViewElementModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPDocViewElementModel {
    public String docId;
    public String x;
    public String y;
    public String width;
    public String height;
}
