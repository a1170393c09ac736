// Stands for the GSLB SDK's detailed query result: ranked urls and the timings of the lookup.
package com.netease.gslb.core;

import org.json.JSONObject;

import java.util.List;

public class QueryDetail {
    public List<GslbResult> gslbResults;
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
