// Stands for the GSLB SDK's public detailed result of a lookup.
package com.netease.gslb.sdk;

import org.json.JSONObject;

import java.util.List;

public class NELPGslbDetailResult {
    public List<NELPGslbResult> gslbResults;
    public String originalUrl;
    public int httpResponseCode;
    public long taskAddTime;
    public long taskStartTime;
    public long taskEndTime;
    public long gslbHttpStartTime;
    public long gslbHttpEndTime;
    public boolean urlSorted;
    public long urlSortStartTime;
    public long urlSortEndTime;
    public Exception exception;
    public JSONObject responseJson;
}
