/*
 * Holds one resolved address with its CDN label, priority and weight; the fields start as null,
 * "unknown", 0 and 0, and clone makes a shallow field copy that shares the same url and cdnType
 * strings.
 */
package com.netease.gslb.core;

public class GslbResult implements Cloneable {
    public String url = null;
    public String cdnType = "unknown";
    public int priority = 0;
    public int weight = 0;

    public GslbResult(String url) {
        this.url = url;
    }

    @Override
    public GslbResult clone() throws CloneNotSupportedException {
        return (GslbResult) super.clone();
    }

    @Override
    public String toString() {
        return new StringBuilder("GslbResult {url:")
                .append(url).append(", cndType:").append(cdnType)
                .append(", priority:").append(priority).append(", weight:").append(weight).append("}").toString();
    }
}
