// Stands for the GSLB SDK's public listener of a query.
package com.netease.gslb.sdk;

import java.util.List;

public interface NELPGslbQueryResultListener {
    void onResult(String url, List<NELPGslbResult> results);
}
