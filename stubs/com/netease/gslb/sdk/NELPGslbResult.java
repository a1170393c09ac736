// Stands for the GSLB SDK's public result of one ranked url.
package com.netease.gslb.sdk;

public class NELPGslbResult {
    public String url;
    public String cdnType;
    public int priority;
    public int weight;
}
