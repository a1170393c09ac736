// Stands for the GSLB SDK's public listener of a detailed query.
package com.netease.gslb.sdk;

public interface NELPGslbQueryDetailResultListener {
    void onResult(String url, NELPGslbDetailResult result);
}
