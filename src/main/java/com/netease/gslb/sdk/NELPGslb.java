/*
 * Public facade over GslbService: each static method forwards to the shared service instance. The
 * two query methods wrap the caller's listener so that it receives SDK-facing result objects
 * instead of the core GslbResult and QueryDetail types. The Object each query returns is the
 * service's token, which cancelQuery hands back to cancelCallbacks. init places the application
 * context in AppContextHolder, from which InstallationId and NetworkMonitor obtain it, so init
 * comes before anything that needs them.
 */
package com.netease.gslb.sdk;

import android.content.Context;

import com.netease.gslb.core.GslbResult;
import com.netease.gslb.core.GslbService;
import com.netease.gslb.core.DetailListener;
import com.netease.gslb.core.QueryDetail;
import com.netease.gslb.core.QueryResultCallback;
import com.netease.gslb.core.platform.AppContextHolder;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NELPGslb {

    public static void init(Context context) {
        AppContextHolder.setContext(context);
    }

    public static Map<String, NELPGslbState> queryState() {
        return GslbService.getInstance().getStates();
    }

    public static void refresh() {
        GslbService.getInstance().refresh();
    }

    /**
     * Forwards the list as given, so null and duplicate entries are handled by GslbService.
     */
    public static void addPullUrls(List<String> url) {
        GslbService.getInstance().addPullUrls(url);
    }

    public static void removePullUrls(List<String> url) {
        GslbService.getInstance().removePullUrls(url);
    }

    public static void removeAllPullUrls() {
        GslbService.getInstance().removeAllPullUrls();
    }

    public static void cancelQuery(Object token) {
        GslbService.getInstance().cancelCallbacks(token);
    }

    public static Object queryResult(String url, final NELPGslbQueryResultListener listener) {
        return GslbService.getInstance().query(url, new QueryResultCallback() {
            @Override
            public void onResult(String url, List<GslbResult> result) {
                List<NELPGslbResult> resultGslb = null;
                // A null or empty result reaches the listener as null, never as an empty list.
                if (result != null && !result.isEmpty()) {
                    resultGslb = new LinkedList<>();
                    for (GslbResult gslbResult : result) {
                        // Only url and cdnType are copied here; priority and weight are not, and
                        // queryDetailResult carries them.
                        NELPGslbResult gslbResult1 = new NELPGslbResult();
                        gslbResult1.url = gslbResult.url;
                        gslbResult1.cdnType = gslbResult.cdnType;
                        resultGslb.add(gslbResult1);
                    }
                }
                listener.onResult(url, resultGslb);
            }
        });
    }

    public static Object queryDetailResult(String url, final NELPGslbQueryDetailResultListener listener) {
        return GslbService.getInstance().queryDetail(url, new DetailListener() {
            @Override
            public void onResult(String url, QueryDetail detail) {
                NELPGslbDetailResult detailResult = null;
                // A null detail or null gslbResults yields a null detail result, while an empty
                // list still produces an object with an empty result list and all the other
                // fields.
                if (detail != null && detail.gslbResults != null) {
                    detailResult = new NELPGslbDetailResult();
                    // A fresh list of copied elements, so later changes to the service's
                    // GslbResult objects don't show through.
                    detailResult.gslbResults = new LinkedList<>();
                    for (GslbResult gslbResult : detail.gslbResults) {
                        NELPGslbResult gslbResult1 = new NELPGslbResult();
                        gslbResult1.url = gslbResult.url;
                        gslbResult1.cdnType = gslbResult.cdnType;
                        gslbResult1.priority = gslbResult.priority;
                        gslbResult1.weight = gslbResult.weight;
                        detailResult.gslbResults.add(gslbResult1);
                    }
                    // The fields from here on are assigned directly, so any reference values are
                    // shared with the service's QueryDetail.
                    detailResult.originalUrl = detail.originalUrl;
                    detailResult.httpResponseCode = detail.httpResponseCode;
                    detailResult.taskAddTime = detail.taskAddTime;
                    detailResult.taskStartTime = detail.taskStartTime;
                    detailResult.taskEndTime = detail.taskEndTime;
                    detailResult.gslbHttpStartTime = detail.gslbHttpStartTime;
                    detailResult.gslbHttpEndTime = detail.gslbHttpEndTime;
                    detailResult.urlSorted = detail.urlSorted;
                    detailResult.urlSortStartTime = detail.urlSortStartTime;
                    detailResult.urlSortEndTime = detail.urlSortEndTime;
                    detailResult.exception = detail.exception;
                    detailResult.responseJson = detail.responseJson;
                }

                // Called even when detailResult is null, so listeners must handle a null result.
                listener.onResult(url, detailResult);
            }
        });
    }

    public static void setResultValidity(int seconds) {
        GslbService.getInstance().setResultValidity(seconds);
    }

    public static void setGslbRequestUrl(String url) {
        GslbService.getInstance().setGslbRequestUrl(url);
    }
}
