// Stand-in for the live-class SDK's LPCheckRecordStatusModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPCheckRecordStatusModel {
    public int recordStatus;
    public String reason;
}
