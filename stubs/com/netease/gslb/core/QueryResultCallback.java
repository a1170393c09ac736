// Stands for the GSLB SDK's callback of a query's ranked results.
package com.netease.gslb.core;

import java.util.List;

public interface QueryResultCallback {
    void onResult(String url, List<GslbResult> result);
}
