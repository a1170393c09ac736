// Stands for the GSLB SDK's callback of a detailed query.
package com.netease.gslb.core;

public interface DetailListener {
    void onResult(String url, QueryDetail detail);
}
