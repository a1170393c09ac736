/*
 * Keeps, for every registered stream URL, one dispatch request per usable network (Wi-Fi and
 * cellular), POSTs each request as JSON to a dispatch server on a small worker pool, and stores
 * the returned candidate pull URLs ranked by measured weight and priority. Public calls check the
 * URL and current network first, then hand work to a single background handler thread, where query
 * tasks wait up to 3 seconds for a request to settle and post results to the main thread. Each
 * GslbRequest carries a one-flag state guarded by its own ReentrantLock and Condition, so workers,
 * query tasks, the 10-second refresh timer and the network-change handler coordinate through
 * updateState and awaitStateChange. The URL map is guarded by synchronizing on the map itself.
 */
package com.netease.gslb.core;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.gslb.core.platform.InstallationId;
import com.netease.gslb.core.platform.Logger;
import com.netease.gslb.core.platform.NetworkMonitor;
import com.netease.gslb.sdk.NELPGslbState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GSLB 调度服务
 */
public class GslbService {


    /**
     * 网络类型
     */
    public enum NetworkType {
        /**
         * Each value doubles as the index into a URL's request list: Wi-Fi 0, cellular 1. Max (2)
         * is the list size, and None (-1) and Max both fall outside the valid index range.
         */
        kNetWorkTypeNone(-1),
        kNetWorkTypeWifi(0),
        kNetWorkTypeCellular(1),
        kNetWorkTypeMax(2);
        public final int value;

        static public int getValue(NetworkType type) {
            return type.value;
        }

        NetworkType(int value) {
            this.value = value;
        }
    }


    public final static Logger LOGGER = Logger.create("GslbService");
    /**
     * Collapses the internal flags into the three public states. Idle, Wait, WaitRetry,
     * WaitForClear and any unknown code all report WAITING.
     */
    public static NELPGslbState stateFromCode(int stateCode) {
        switch (stateCode) {
            case State.kGslbStateRunning : return NELPGslbState.RUNNING;
            case State.kGslbStateCompleted : return NELPGslbState.COMPLETED;
            case State.kGslbStateWaitRetry:
            case State.kGslbStateWait:
            case State.kGslbStateWaitForClear:
            default:return NELPGslbState.WAITING;
        }
    }

    /**
     * Monitor code 0 is no network, 1 is Wi-Fi, and 2, 3 or any other code count as cellular. Only
     * code 0 ever yields an invalid network here.
     */
    public static NetworkType detectNetworkType() {
        switch(NetworkMonitor.getNetworkType()) {
            case 0:
                return NetworkType.kNetWorkTypeNone;
            case 1:
                return NetworkType.kNetWorkTypeWifi;

            case 2:
            case 3:
                return NetworkType.kNetWorkTypeCellular;
            default:
                return NetworkType.kNetWorkTypeCellular;
        }
    }

    /** 当前网络状态
     */
    public NetworkType currentNetwork;

    /** 自定义 gslb 请求 URL
     */
    public String gslbRequestUrl = null;

    /** 单实例
     */
    public static volatile GslbService instance = null;

    /** 主线程Handler
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 任务线程 Handler
     */
    public final Handler taskHandler;

    /**
     * One dispatch record for one URL on one network. It holds the state machine, its lock and
     * condition, timing fields for detail queries, and the ranked result entries.
     */
    public static class GslbRequest {
        public GslbRequest(String url, NetworkType type) {
            originalUrl = url;
            networkType = type;
        }
        public final String originalUrl;
        public final NetworkType networkType;
        public final ReentrantLock lock = new ReentrantLock();
        public final Condition stateChanged = lock.newCondition();
        /**
         * Insertion order is the ranked order, and parseResponse always inserts the original URL
         * last. A URL repeated in a response keeps its first slot but takes the later value.
         */
        public final Map<String, GslbResult> pullUrlEntries = new LinkedHashMap<>();

        /**
         * These timestamps are wall-clock milliseconds and feed QueryDetail only. Freshness is
         * tracked separately by stateChangeTime.
         */
        public long addedTime = 0;
        public long startTime = 0;
        public long finishTime = 0;
        public long requestSentTime = 0;
        public long responseTime = 0;
        public int responseCode = 0;
        public boolean weighted = false;
        public long weightStartTime = 0;
        public long weightEndTime = 0;
        public Exception error = null;
        public JSONObject responseJson = null;

        /**
         * Uses elapsedRealtime so the validity check in refreshUrls is unaffected by wall-clock
         * changes. It is set at construction and afterwards changes only on a successful
         * completion.
         */
        public long stateChangeTime = SystemClock.elapsedRealtime();
        /**
         * Holds exactly one State flag at a time. Volatile so getStateValue can read it without
         * taking the lock.
         */
        public volatile int state = State.kGslbStateIdle;

        /**
         获取当前state
         **/
        public final int currentState() {
            lock.lock();
            final int currentState = state;
            lock.unlock();
            return  currentState;
        }

        /**
         等待状态满足条件或超时，返回当前状态。
         */
        public final int awaitStateChange(int statesToAwait, long timeoutMs) {
            // statesToAwait is a bit mask of State flags. The deadline is fixed up front and the
            // remaining time is recomputed after each wakeup, so spurious wakeups never stretch
            // the total. For example, with 3000 ms, a wakeup after 1200 ms leaves 1800 ms.
            final long now = SystemClock.elapsedRealtime();
            final long deadline = now + timeoutMs;

            // Callers such as QueryTask already hold this lock. ReentrantLock lets it be taken
            // again, and await releases every hold, so a worker can still call updateState while
            // the query is waiting.
            lock.lock();

            int result = -1;
            // With the mask Completed|WaitForClear|WaitRetry (4|8|16 = 28), Running (2) gives 0
            // and keeps waiting, while Completed gives 4 and stops. A zero or negative timeout
            // skips the loop and returns at once.
            while (((state & statesToAwait) == 0) && timeoutMs > 0) {

                try {
                    stateChanged.await(timeoutMs, TimeUnit.MILLISECONDS);
                    timeoutMs = deadline - SystemClock.elapsedRealtime();
                } catch (InterruptedException e) {
                    LOGGER.error("interruptedException:" + e);
                    e.printStackTrace();
                    break;
                }


            }

            // Returns whatever the state is on exit, matched or not, so callers must compare it
            // themselves; a timeout often returns Wait or Running.
            result = state;

            lock.unlock();
            return result;
        }

        public final void updateState(int newState) {

            lock.lock();
            state = newState;
            // signalAll, not signal, because several query tasks may be waiting on the same
            // request with different masks.
            stateChanged.signalAll();
            lock.unlock();
        }

        @Override
        public String toString() {
            // Lists the ranked entries with their position index, which the query tasks log after
            // each lookup.
            final StringBuilder builder = new StringBuilder("originalUrl:");
            builder.append(originalUrl);
            builder.append("\n");
            builder.append("networkType:");
            builder.append(networkType);
            builder.append("\n");
            int i = 0;
            for (GslbResult entry : pullUrlEntries.values()) {
                builder.append("[");
                builder.append(i);
                builder.append("]");
                builder.append(entry.toString());
                builder.append("\n");
                i++;
            }
            return builder.toString();
        }
    }

    /** URL 集合
     */
    public final Map<String, List<GslbRequest>> requestsByUrl = new LinkedHashMap<>();

    /**
     * Default freshness window of 30 × 60 × 1000 = 1,800,000 ms. It is static, so
     * setResultValidity affects every instance.
     */
    public static volatile int resultValidityMs = 30 * 60 * 1000;
    public final ExecutorService executor;

    /**
     * The thread must be started before getLooper is called, or no looper exists for the handler.
     */
    public GslbService() {
        // 任务线程初始化

        HandlerThread contentThread = new HandlerThread("NEGslb");
        contentThread.start();
        taskHandler = new Handler(contentThread.getLooper());

        // Periodic freshness sweep on the task thread. The first run comes 10 s after
        // construction, and each run re-posts itself for another 10 s, so it never stops.
        taskHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshUrlsFromTask(GslbService.this, false);
                taskHandler.postDelayed(this, 10 * 1000);
            }
        }, 10 * 1000);

        // No core threads and at most two workers, so at most two dispatch HTTP calls run at once.
        // Idle workers end after 60 s.
        executor = new ThreadPoolExecutor(0, 2, 60, TimeUnit.SECONDS,
                new TaskQueue());
        // Seeds the stored network so the first change event has something to compare against.
        currentNetwork = detectNetworkType();

        // Initialize network changes notifications
        NetworkMonitor.addListener(new NetworkMonitor.NetworkChangeListener() {
            @Override
            public void onNetworkChanged() {
                handleNetworkChangeTask(GslbService.this);
            }
        });

    }

    /** 获取 GSLB 服务单实例
     */
    public static GslbService getInstance() {
        // Double-checked locking. It relies on instance being volatile so other threads never see
        // a half-built service.
        if (instance == null) {
            synchronized (GslbService.class) {
                if (instance == null) {
                    instance = new GslbService();
                }
            }
        }
        return instance;
    }

    /** 检测网络变化回调
     */
    public final void handleNetworkChange() {

        // Runs on the task thread, so it is serialized with queries, the refresh timer and DNS
        // lookups posted there.
        taskHandler.post(new Runnable() {
            @Override
            public void run() {
                final NetworkType networkType = getCurrentNetworkType();
                LOGGER.info("network is form " + getCurrentNetwork(GslbService.this) + " changed to " + networkType);
                // Only a real change proceeds. The new type is stored even when it is invalid, so
                // returning to the earlier network later still counts as a change.
                if (getCurrentNetwork(GslbService.this) == networkType) {
                    return;
                }
                setCurrentNetwork(GslbService.this, networkType);
                if (isNetworkInvalid(networkType)) {
                    return;
                }
                // 调用抓取
                synchronized (getPullUrlMap(GslbService.this)) {
                    for (List<GslbRequest> list : getPullUrlMap(GslbService.this).values()) {
                        // currentNetwork was just set, so this picks each URL's request for the
                        // new network.
                        final GslbRequest request = list.get(getValue(getCurrentNetwork(GslbService.this)));
                        // The lock is held across the check and setState so no worker can change
                        // the state in between. setState takes the same lock again, which
                        // ReentrantLock allows.
                        getLock(request).lock();

                        // On Wi-Fi every request is re-fetched, even a Completed or Running one.
                        // On cellular only Idle or WaitRetry requests are. For example, a
                        // Completed cellular result is kept when switching back to cellular.
                        if (networkType == NetworkType.kNetWorkTypeWifi ||
                                getState(request) == State.kGslbStateIdle ||
                                getState(request) == State.kGslbStateWaitRetry) {
                            setState(request, State.kGslbStateWait);

                            getExecutor(GslbService.this).submit(new Runnable() {
                                @Override
                                public void run() {
                                    // Reads currentNetwork when the worker starts, not when it was
                                    // queued. If the network changed again meanwhile,
                                    // performRequest sees the mismatch and parks the request as
                                    // Idle.
                                    performRequest(request, getCurrentNetwork(GslbService.this));
                                }
                            });
                        }
                        getLock(request).unlock();
                    }
                }
            }
        });
    }

    /**
     * 添加 url 数组
     *
     * @param pullUrls
     *            拉流 URL 集合
     */
    public synchronized void addPullUrls(List<String> pullUrls) {
        // Synchronized on the service rather than on the map. Each element goes through addPullUrl
        // separately, so bad entries are skipped one at a time.
        if(pullUrls == null) {
            LOGGER.error("addPullUrls null urls");
            return;
        }
        for (String pullUrl : pullUrls) {
            addPullUrl(pullUrl);
        }
    }

    /** 获取网址当前状态
     */
    public Map<String, NELPGslbState> getStates() {
        // Returns an empty map when there is no usable network. Otherwise it reports each URL's
        // request for the current network, reading the volatile state without the request lock.
        final Map<String, NELPGslbState> result = new LinkedHashMap<>();
        final NetworkType networkType = detectNetworkType();
        if (isNetworkInvalid(networkType)) {
            return result;
        }
        synchronized (requestsByUrl) {
            for (Map.Entry<String, List<GslbRequest>> entry : requestsByUrl
                    .entrySet()) {
                final int code = getStateValue(entry.getValue().get(getValue(networkType)));
                result.put(entry.getKey(), stateFromCode(code));
            }
        }
        return result;
    }

    /**
     * 查询详细调度结果
     */
    public Object queryDetail(final String url, final DetailListener listener) {
        // A null listener gets no callback at all, only a null return. An illegal URL or an
        // unusable network gets a null result posted to the main thread.
        LOGGER.info("queryDetailResult, url:" + url);
        if (listener == null) {
            LOGGER.error("listener is null");
            return null;
        }
        if (isIllegalUrl(url)) {
            LOGGER.error("illegal url:" + url);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(url, null);
                }
            });

            return null;
        }

        final NetworkType networkType = detectNetworkType();
        if (isNetworkInvalid(networkType)) {
            LOGGER.error("invalid network type");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(url, null);
                }
            });
            return null;
        }

        // A fresh object per call, so the token matches only this task's message and
        // cancelCallbacks removes nothing else.
        final Object token = new Object();
        taskHandler.postAtTime(new QueryDetailTask(this, url, listener, networkType),
                token, SystemClock.uptimeMillis());
        return token;
    }

    /**
     *  查询调度结果
     */
    public Object query(final String url,final  QueryResultCallback callback) {
        // Same flow as queryDetail, but it delivers just the ranked result list.
        LOGGER.info("queryResult, url:" + url);
        if (callback == null) {
            LOGGER.error("listener is null");
            return null;
        }
        if (isIllegalUrl(url)) {
            LOGGER.error("illegal url:" + url);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(url, null);
                }
            });
            return null;
        }

        final NetworkType networkType = detectNetworkType();
        if (isNetworkInvalid(networkType)) {
            LOGGER.error("invalid network type");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(url, null);
                }
            });
            return null;
        }

        final Object token = new Object();
        taskHandler.postAtTime(new QueryTask(this, url, callback, networkType),
                token, SystemClock.uptimeMillis());
        return token;
    }

    /** 取消请求网址回调
     */
    public void cancelCallbacks(Object token) {
        // The null check matters because Handler treats a null token as "remove everything". Only
        // tasks still queued are removed; a task already running still posts its result.
        if (token != null) {
            taskHandler.removeCallbacksAndMessages(token);
        }
    }



    /**
     * 添加 url
     *
     * @param pullUrl
     *            拉流URL
     */
    public void addPullUrl(final String pullUrl) {
        // Both rejection paths fall through to the single error log below. An accepted or
        // already-known URL returns from inside the synchronized block without logging.
        LOGGER.info("addPullUrl:" + pullUrl);
        final String message;
        if (isIllegalUrl(pullUrl)) {
            message = "ignore invalid url:" + pullUrl;
        } else {
            final NetworkType networkType = detectNetworkType();
            if (isNetworkInvalid(networkType)) {
                message = "ignore invalid network type:" + networkType;
            } else {
                synchronized (requestsByUrl) {
                    if (!requestsByUrl.containsKey(pullUrl)) {
                        // Wi-Fi must be added first and cellular second, because lists are indexed
                        // by NetworkType values 0 and 1.
                        List<GslbRequest> requests = new ArrayList<>(getValue(NetworkType.kNetWorkTypeMax));
                        requests.add(new GslbRequest(pullUrl, NetworkType.kNetWorkTypeWifi));
                        requests.add(new GslbRequest(pullUrl, NetworkType.kNetWorkTypeCellular));
                        requestsByUrl.put(pullUrl, requests);
                        // 添加url之后，请求URL
                        final GslbRequest request = requests.get(getValue(networkType));

                        request.addedTime = System.currentTimeMillis();
                        // submitRequest sets Wait before queuing, so query tasks and the refresh
                        // sweep see the request as pending.
                        submitRequest(request, networkType);

                        // 预先解析域名
                        taskHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    URI uri= new URI(pullUrl);
                                    String domain = uri.getHost();
                                    InetAddress inetAddress = InetAddress.getByName(domain);
                                    String ip = inetAddress.getHostAddress();
                                } catch (Exception e) {

                                }
                            }
                        });

                    }
                    return;
                }

            }
        }
        LOGGER.error(message);
    }

    /**
     * 刷新内部缓存的拉流地址
     * @param force 是否需要强制刷新
     */
    public final void refreshUrls(boolean force) {
        // Without a usable network nothing is refreshed. Each URL's request for the current
        // network is considered in turn.
        final NetworkType network = detectNetworkType();
        if (isNetworkInvalid(network)) {
            return;
        }
        synchronized (requestsByUrl) {

            for (List<GslbRequest> requests : requestsByUrl.values()) {

                    final GslbRequest request = requests.get(getValue(network));

                    getLock(request).lock();
                    // Wait means already queued and WaitForClear means removed, so neither is
                    // resubmitted. A Running request is not excluded here.
                    if (getState(request) == State.kGslbStateWait ||
                            getState(request) == State.kGslbStateWaitForClear) {
                        getLock(request).unlock();
                        continue;
                    }
                    // 比较状态时间,看是否需要调用请求
                    if (!force && (SystemClock.elapsedRealtime() -
                            getStateChangeTime(request) <= resultValidityMs)) {
                        // Still fresh. With the default 1,800,000 ms, a result completed 600,000
                        // ms ago is skipped, while one from 31 minutes ago is refetched. Requests
                        // that never completed are measured from their construction time.
                        getLock(request).unlock();
                        continue;
                    }
                    LOGGER.info("refresh, url:" + getOriginalUrl(request));
                    setState(request, State.kGslbStateWait);

                    // The network captured at sweep time is passed along, and performRequest parks
                    // the request as Idle if it no longer matches.
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {

                            performRequest(request, network);
                        }
                    });
                getLock(request).unlock();
            }
        }
    }



    /**
     * 设置 gslb 结果有效期(秒)
     *
     * @param validity
     *            有效期(秒)
     */
    public void setResultValidity(int validity) {
        // Converts seconds to milliseconds; for example, 60 becomes 60,000. Zero or negative input
        // is ignored. Values above 2,147,483 overflow the int product and wrap negative, which
        // makes every request count as stale on each sweep.
        LOGGER.info("setResultValidity:" + validity);
        if (validity > 0) {
            resultValidityMs = validity * 1000;

        }
    }


    /**
     * Setting Wait before queuing keeps the refresh sweep and the cellular branch of the network
     * handler from queuing a duplicate.
     */
    public final void submitRequest(final GslbRequest request, final NetworkType networkType) {
        setState(request, State.kGslbStateWait);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                performRequest(request, networkType);
            }
        });
    }
    /**
     * 删除 url
     *
     * @param pullUrls
     *            拉流 URL 集合
     */
    public void removePullUrls(List<String> pullUrls) {
        // Each URL is removed under the map lock. Both of its requests are marked WaitForClear, so
        // a worker that has not started returns early, a running one discards its response, and
        // waiting queries wake because WaitForClear is in their mask.
        if (pullUrls == null) {
            LOGGER.error("removePullUrls, urls is null");
            return;
        }
        for (String pullUrl : pullUrls) {
            LOGGER.info("remove pull url:" + pullUrl);
            synchronized (requestsByUrl) {
                final List<GslbRequest> requests = requestsByUrl.remove(pullUrl);
                final String message;
                if (requests != null) {
                    for (GslbRequest request : requests) {
                        setState(request, State.kGslbStateWaitForClear);
                    }
                    message = "removed pull url:" + pullUrl;
                } else {
                    message = "no such url in the queue:" + pullUrl;
                }
                LOGGER.info(message);
            }
        }
    }

    /**
     * 清空所有 url
     */
    public void removeAllPullUrls() {
        // Marks every request before clearing the map, so workers and waiting queries holding
        // references still see the cancellation.
        LOGGER.info("removeAllPullUrls");
        synchronized (requestsByUrl) {
            // 将已有的请求标记为待清除
            for(List<GslbRequest> requests:requestsByUrl.values()) {
                for (GslbRequest request:requests) {
                    setState(request, State.kGslbStateWaitForClear);
                }
            }
            // 清空请求url列表
            requestsByUrl.clear();
        }
    }


    /** 设置自定义 gslb 请求URL
     */
    public void setGslbRequestUrl(String url) {
        // Read by performRequest on each request. A null or empty value falls back to the built-in
        // endpoints.
        LOGGER.info("setGslbRequestUrl:" + url);
        gslbRequestUrl = url;
    }


    /**
     * 重新刷新拉流 URL
     *
     */
    public void refresh() {
        // Ignores the validity window but still skips requests in Wait or WaitForClear.
        LOGGER.info("refresh");
        refreshUrls(true);
    }

    /**
     * Distinct powers of two so they can be OR'd into masks for awaitStateChange. Idle is 0 and
     * can therefore never be awaited.
     */
    private final static class State {
        final static int kGslbStateIdle = 0;
        final static int kGslbStateWait = 1;
        final static int kGslbStateRunning = 2;
        final static int kGslbStateCompleted = 4;
        final static int kGslbStateWaitForClear = 8;
        final static int kGslbStateWaitRetry = 16;
    }

    /**
     * 查询状态接口通过 GSLB 服务器获取调度后的拉流 URL
     */
    public class QueryDetailTask implements Runnable {
        public final GslbService service;
        public final String url;
        public final DetailListener listener;
        public final NetworkType networkType;
        public QueryDetailTask(GslbService service, String url,
                               DetailListener listener, NetworkType networkType) {
            this.service = service;
            this.url = url;
            this.listener = listener;
            this.networkType = networkType;
        }

        @Override

        public void run() {
            // Runs on the task thread with the network captured when query was called, not the
            // current one.
            GslbRequest request;

            synchronized (getPullUrlMap(service)) {
                // Add url if we have none
                if (!getPullUrlMap(service).containsKey(url)) {
                    // addPullUrl synchronizes on this same map again, which Java monitors allow.
                    service.addPullUrl(url);
                }
                List<GslbRequest> requests = getPullUrlMap(service).get(url);
                // Null when addPullUrl rejected the URL, for example because the network dropped
                // between query and this run.
                if (requests == null) {
                    getLogger().error("null list");
                    postErrorResult();
                    return;
                }
                request = requests.get(getValue(this.networkType));
            }

            // A failed earlier attempt is resubmitted before waiting, so this query can still get
            // a fresh answer within its 3 seconds.
            if (getState(request) == State.kGslbStateWaitRetry) {
                retryRequest(service,request, networkType);
            }


            QueryDetail result = new QueryDetail();
            getLock(request).lock();
            // Blocks the task thread for up to 3000 ms, delaying every other queued task.
            // Completed, removal and failure all end the wait.
            int state = awaitState(request,
                    State.kGslbStateCompleted | State.kGslbStateWaitForClear |
                            State.kGslbStateWaitRetry, 3000);

            result.gslbResults = new LinkedList<>();
            // Only a Completed request with entries yields candidates. A timeout, failure, removal
            // or empty parse yields one result built from the original URL, so the listener always
            // gets at least one URL.
            if(state == State.kGslbStateCompleted && getPullUrlEntries(request).size() > 0) {
                for(GslbResult entry : getPullUrlEntries(request).values()) {
                    try {
                        // Each entry is cloned while the lock is held. A clone failure drops just
                        // that entry.
                        result.gslbResults.add((GslbResult)entry.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }

                }
            } else {
                result.gslbResults.add(new GslbResult(url));
            }


            // Timing and response fields are copied even on the fallback path, so they may
            // describe an earlier or still-running attempt.
            result.originalUrl = this.url;
            result.httpResponseCode = request.responseCode;
            result.taskAddTime = request.addedTime;
            result.taskStartTime = request.startTime;
            result.taskEndTime = request.finishTime;
            result.gslbHttpStartTime = request.requestSentTime;
            result.gslbHttpEndTime = request.responseTime;
            result.urlSorted = request.weighted;
            result.urlSortStartTime = request.weightStartTime;
            result.urlSortEndTime = request.weightEndTime;
            result.exception = request.error;
            result.responseJson = request.responseJson;

            getLogger().info("queryDetailResult:" + request);
            getLock(request).unlock();
            // Posted after the lock is released, so the listener runs on the main thread without
            // holding the request lock.
            postResult(result);
        }

        /**
         * A null detail tells the listener the URL could not be registered.
         */
        private void postErrorResult() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(url, null);
                }
            });
        }

        private void postResult(final QueryDetail result) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(url, result);
                }
            });
        }
    }

    public class QueryTask implements Runnable {
        public final GslbService service;
        public final String url;
        public final QueryResultCallback callback;
        public final NetworkType networkType;
        public QueryTask(GslbService service, String url,
                  QueryResultCallback callback, NetworkType networkType) {
            this.service = service;
            this.url = url;
            this.callback = callback;
            this.networkType = networkType;
        }

        @Override

        public void run() {
            // Same lookup, retry and wait sequence as QueryDetailTask, but it returns only the
            // ranked list.
            GslbRequest request;

            synchronized (getPullUrlMap(service)) {
                // Add url if we have none
                if (!getPullUrlMap(service).containsKey(url)) {
                    service.addPullUrl(url);
                }
                List<GslbRequest> requests = getPullUrlMap(service).get(url);
                if (requests == null) {
                    getLogger().error("null list");
                    postErrorResult();
                    return;
                }
                request = requests.get(getValue(this.networkType));
            }

            if (getState(request) == State.kGslbStateWaitRetry) {
                retryRequest(service,request, networkType);
            }

            getLock(request).lock();
            int state = awaitState(request,
                    State.kGslbStateCompleted | State.kGslbStateWaitForClear | State.kGslbStateWaitRetry, 3000);

            getLogger().info(request.toString());
            LinkedList<GslbResult> results = new LinkedList<>();

            // Falls back to a single original-URL result unless the request completed with parsed
            // entries.
            if(state == State.kGslbStateCompleted && getPullUrlEntries(request).size() > 0) {
                for(GslbResult entry : getPullUrlEntries(request).values()) {
                    try {
                        results.add(entry.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                results.add(new GslbResult(url));
            }

            getLogger().info("queryResult:" + request);
            getLock(request).unlock();
            // Delivered on the main thread after unlocking. The list belongs to this callback
            // alone.
            postResult(results);
        }

        private void postErrorResult() {
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    callback.onResult(url, null);
                }
            });
        }

        private void postResult(final LinkedList<GslbResult> results) {
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    callback.onResult(url, results);
                }
            });
        }
    }


    /**
     * Only values 0 (Wi-Fi) and 1 (cellular) pass. None and Max are rejected.
     */
    public static boolean isNetworkInvalid(NetworkType networkType) {
        return getValue(networkType) <= getValue(NetworkType.kNetWorkTypeNone) || getValue(networkType) >= getValue(NetworkType.kNetWorkTypeMax);
    }

    static NetworkType getCurrentNetworkType() {
        return detectNetworkType();
    }

    public static boolean isIllegalUrl(String url) {
        return url == null || url.isEmpty() || !(url.startsWith("http") || url.startsWith("https") || url.startsWith("rtmp") || url.startsWith("nertc") || url.startsWith("artc"));
    }

    public static String readStream(InputStream in) {
        // The "\\A" delimiter matches only at input start, so the whole stream comes back as one
        // token. An empty stream gives "". The caller closes the stream.
        java.util.Scanner s = new Scanner(in).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }


    public static void parseResponse(GslbRequest request, String body) {
        // An empty body returns without touching entries or state, so performRequest still marks
        // the request Completed with whatever entries it already had.
        if (isEmpty(body)) {
            return;
        }

        // If the network dropped while the response was read, WaitRetry tells performRequest to
        // skip completion.
        if (isNetworkInvalid(detectNetworkType())) {
            setState(request, State.kGslbStateWaitRetry);
            return;
        }

        // Cleared before parsing, so invalid JSON leaves no entries and queries fall back to the
        // original URL.
        getPullUrlEntries(request).clear();

        final JSONObject json;

        try {
            json = new JSONObject(body);
        }catch (JSONException e) {
            getLogger().error("jsonException:" + e);
            e.printStackTrace();
            return;
        }

        // Kept for QueryDetail even when it holds no pullUrls array.
        request.responseJson = json;

        final JSONArray pullUrls= json.optJSONArray("pullUrls");

        // Without a pullUrls array the only entry is the original URL.
        if(pullUrls == null ) {
            getPullUrlEntries(request).put(getOriginalUrl(request), new GslbResult(getOriginalUrl(request)));
            getLogger().error("no pull urls");
            return;
        }

        ArrayList<String> urls = new ArrayList<>();
        LinkedList<GslbResult> resultLinkedList = new LinkedList<>();
        // The original URL is never ranked. It starts at priority 1, takes its priority and
        // cdnType from the response if listed there, and is always appended last.
        GslbResult originalResult = new GslbResult(getOriginalUrl(request));
        originalResult.priority = 1;
        boolean shouldWeight = false;
        for(int i = 0; i < pullUrls.length(); ++i) {

            // A non-object element yields null here, and the call below then throws;
            // performRequest's generic catch turns that into WaitRetry.
            JSONObject jsonObject = pullUrls.optJSONObject(i);
            String url = jsonObject.optString("url", "");

            if(url.isEmpty()) {
                continue;
            }

            if(url.equals(getOriginalUrl(request))) {
                originalResult.priority = jsonObject.optInt("priority", 1);
                originalResult.cdnType = jsonObject.optString("cdnType", "Unknown");
                continue;
            }

            GslbResult result = new GslbResult(jsonObject.optString("url", ""));
            urls.add(result.url);

            result.priority = jsonObject.optInt("priority", 1);
            // Weighting turns on once any alternative has positive priority, unless the original
            // URL starts with nertc or artc.
            if(!shouldWeight && result.priority > 0 && !getOriginalUrl(request).startsWith("nertc") && !getOriginalUrl(request).startsWith("artc")) {
                shouldWeight = true;
            }

            result.cdnType = jsonObject.optString("cdnType", "Unknown");
            resultLinkedList.add(result);
        }

        // The same 5000 goes to the speed tester and into the weight formula.
        final int pktSize = 5000;

        // At least two candidates are needed; a single one has nothing to rank against.
        if (shouldWeight && resultLinkedList.size() > 1) {
            request.weightStartTime = System.currentTimeMillis();
            // Runs synchronously on the worker before completion. weightStartTime and
            // weightEndTime record how long it took.
            Map<String, Integer> speeds = NetworkSpeedTester.getInstance().testSpeeds(urls, pktSize);
            for(GslbResult result : resultLinkedList) {
                // Integer division of 5000 × priority by the tester's value for that URL. For
                // example, priority 2 with a value of 250 gives 40. A smaller tested value gives a
                // higher weight.
                result.weight = (pktSize * result.priority )/ speeds.get(result.url);
            }

            request.weighted = true;
            request.weightEndTime = System.currentTimeMillis();
        } else {
            request.weighted = false;
        }


        // Sorts by descending weight, then descending priority. Collections.sort is stable, so
        // full ties keep response order. For example, A(w40,p2), B(w40,p3) and C(w10,p5) sort as
        // B, A, C.
        Collections.sort(resultLinkedList, new Comparator<GslbResult>() {

            @Override
            public int compare(GslbResult lhs, GslbResult rhs) {
                int weightRank = rhs.weight - lhs.weight;
                if(weightRank == 0) {
                    return rhs.priority - lhs.priority;
                } else {
                    return weightRank;
                }
            }
        });

        for(GslbResult result : resultLinkedList) {
            getPullUrlEntries(request).put(result.url, result);

        }

        //最后再加上原始url
        getPullUrlEntries(request).put(originalResult.url, originalResult);
    }

    /**
     流程：
     1. 添加url之后，请求信息
     2. 根据计时器每隔10秒去判断URL是否过期，如果过期，再执行网络请求
     **/
    public final void performRequest(GslbRequest request, NetworkType networkType) {
        // Runs on an executor worker. startTime is set even when the request turns out to be
        // cancelled.
        getLogger().info("gslb start, originalUrl:" + getOriginalUrl(request) + " networkType:" + networkType);
        request.startTime = System.currentTimeMillis();

        // Removed while queued. The state stays WaitForClear and no HTTP call is made.
        if(getState(request) == State.kGslbStateWaitForClear) {
            getLogger().info("canceled url:" + getOriginalUrl(request));
            return;
        }

        final NetworkType networkType1 = detectNetworkType();
        // The network changed since submission. Idle lets the network-change handler or a later
        // sweep resubmit for the right network.
        if(networkType1 != networkType) {
            getLogger().info("current network is not invalid" + networkType1 + ", request network:" + networkType);
            setState(request, State.kGslbStateIdle);
            return;
        }
        setState(request, State.kGslbStateRunning);

        final JSONObject json = buildRequestBody(getOriginalUrl(request), networkType);
        // A custom endpoint wins. Otherwise one of two built-in endpoints is chosen by whether the
        // stream URL contains either domain fragment.
        String gslbRequestURL = gslbRequestUrl;
        if (gslbRequestURL == null || gslbRequestURL.isEmpty()) {
            if(getOriginalUrl(request).contains(".stream-a.example") || getOriginalUrl(request).contains(".stream-b.example")) {
                gslbRequestURL = "https://dispatch.example/getpullurl";
            } else {
                gslbRequestURL = "https://dispatch.example/getvodpullurl";
            }

        }

        HttpURLConnection connection = null;
        try {
            request.requestSentTime = System.currentTimeMillis();
            // Connect and read timeouts are 8 s each, longer than a query's 3 s wait, so slow
            // calls reach callers as the fallback result.
            connection = (HttpURLConnection) (new URL(gslbRequestURL)).openConnection();

            byte[] out = json.toString().getBytes("UTF-8");

            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            connection.addRequestProperty("origin", "https://appr.tc");
            connection.setDoOutput(true);
            // The fixed length must equal the UTF-8 byte count written below, which is why the
            // body is encoded before the connection is configured.
            connection.setFixedLengthStreamingMode(out.length);
            connection.setRequestProperty("Content-Type", "application/json");
            // The domain header comes from the stream URL's host. A URI syntax error lands in the
            // generic catch and sets WaitRetry.
            connection.setRequestProperty("domain", new URI(getOriginalUrl(request)).getHost());
            connection.setRequestProperty("deviceid", InstallationId.getInstallationId());

            OutputStream os = connection.getOutputStream();
            os.write(out);
            os.close();
            int responseCode = connection.getResponseCode();
            request.responseTime = System.currentTimeMillis();
            request.responseCode = responseCode;

            // A non-200 status keeps its responseCode for detail queries but sets no error.
            // WaitRetry makes the next query or network change resubmit.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                getLogger().error("connection response code is " + responseCode);
                connection.disconnect();
                setState(request, State.kGslbStateWaitRetry);
                return;
            }

            InputStream in = connection.getInputStream();

            final String response = readStream(in);

            in.close();
            connection.disconnect();

            // Removed during the HTTP call. The body was read but is discarded, and WaitForClear
            // stays.
            if(getState(request) == State.kGslbStateWaitForClear) {
                getLogger().info("canceled url:" + getOriginalUrl(request));
                return;
            }

            getLogger().info("response:" + response);
            parseResponse(request, response);
            // parseResponse sets WaitRetry when the network vanished mid-response.
            if (getState(request) == State.kGslbStateWaitRetry) {
                return;
            }
            // stateChangeTime and Completed are set under one lock hold, so woken query tasks see
            // both together. setState re-enters the same lock.
            getLock(request).lock();
            // Only a successful completion restarts the validity window, so failures are measured
            // from the last success.
            setStateChangeTime(request, SystemClock.elapsedRealtime());
            setState(request, State.kGslbStateCompleted);
            getLogger().info("gslb succeeded:" + request);
            getLock(request).unlock();
        } catch (MalformedURLException e) {
            // Subclasses are caught before IOException, which Java requires. A malformed endpoint
            // sets WaitRetry without recording an error.
            getLogger().error("malformedURLException:" + e);
            e.printStackTrace();
            setState(request, State.kGslbStateWaitRetry);
        } catch (SocketTimeoutException e) {
            getLogger().error("socketTimeoutException:" + e);
            e.printStackTrace();
            setState(request, State.kGslbStateWaitRetry);
            request.error = e;
        }  catch (IOException e) {
            getLogger().error("ioException:" + e);
            e.printStackTrace();
            setState(request, State.kGslbStateWaitRetry);
            request.error = e;
        }  catch (IllegalArgumentException e) {
            getLogger().error("illegalArgumentException:" + e);
            e.printStackTrace();
            setState(request, State.kGslbStateWaitRetry);
            request.error = e;
        }
        catch (Exception e) {
            getLogger().error("exception:" + e);
            e.printStackTrace();
            setState(request, State.kGslbStateWaitRetry);
            request.error = e;
        }
        finally {
            // Runs on every exit from the try, including the non-200 and cancelled returns. The
            // early returns above the try skip it, so their finishTime stays as before.
            request.finishTime = System.currentTimeMillis();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }


    /**
     * Network is coded as 1 for Wi-Fi, 4 for cellular and 0 otherwise. Scene is 1 for nertc or
     * artc URLs and 0 otherwise. A JSONException is logged and the partly built object is still
     * returned.
     */
    public final JSONObject buildRequestBody(String url, NetworkType networkType) {
        //构造sdkParas的参数部分
        JSONObject sdkParasParams = new JSONObject();

        try {
            sdkParasParams.put("domainUrl", url);
            sdkParasParams.put("sdk_type", 1);
            sdkParasParams.put("sdk_version", "gslb-1.1.0");
            if(networkType == NetworkType.kNetWorkTypeWifi)
            {
                sdkParasParams.put("network", 1);//wifi
            }
            else if(networkType == NetworkType.kNetWorkTypeCellular)
            {
                sdkParasParams.put("network", 4);//cellular
            }
            else
            {
                sdkParasParams.put("network", 0);
            }

            sdkParasParams.put("platform", 2);
            sdkParasParams.put("sys_version", Build.VERSION.SDK_INT);
            sdkParasParams.put("device_id", InstallationId.getInstallationId());
        }   catch (JSONException e) {
            getLogger().error("jsonException:" + e);
            e.printStackTrace();
        }
        JSONObject requestBody = new JSONObject();
        //构造request的参数部分
        try {
            requestBody.put("pullUrl", url);
            requestBody.put("version", "1.1.0-android");
            requestBody.put("sdkParas", sdkParasParams);
            if(url.startsWith("nertc") || url.startsWith("artc")) {
                requestBody.put("scene", 1);
            } else {
                requestBody.put("scene", 0);
            }
        }   catch (JSONException e) {
            getLogger().error("jsonException:" + e);
            e.printStackTrace();
        }

        return requestBody;
    }


    /**
     * The static helpers below each forward to the one instance or request member they name, so
     * state changes still go through GslbRequest's locking.
     */
    private static void handleNetworkChangeTask(GslbService service) {
        service.handleNetworkChange();
    }

    private static int getValue(NetworkType type) {
        return NetworkType.getValue(type);
    }
    /**
     * Goes through submitRequest so Wait is set before the work is queued.
     */
    private static void retryRequest(GslbService gslbService, GslbRequest request, NetworkType targetType) {
        gslbService.submitRequest(request, targetType);
    }
    private static void refreshUrlsFromTask(GslbService gslbService, boolean force) {
        gslbService.refreshUrls(force);
    }
    private static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
    private static Map<String, List<GslbRequest>> getPullUrlMap(GslbService service) {
        return service.requestsByUrl;
    }
    private static ExecutorService getExecutor(GslbService service) {
        return service.executor;
    }
    private static Map<String,GslbResult> getPullUrlEntries(GslbRequest request) {
        return request.pullUrlEntries;
    }

    private static int getState(GslbRequest request) {
        return request.currentState();
    }
    private static int awaitState(GslbRequest request, int states, long timeoutMs) {
        return request.awaitStateChange(states, timeoutMs);
    }
    private static Logger getLogger() {
        return LOGGER;
    }
    /**
     * Returns the value just assigned and takes no lock; performRequest calls it while holding the
     * request lock.
     */
    private static long setStateChangeTime(GslbRequest request, long newValue) {
        return request.stateChangeTime = newValue;
    }
    private static String getOriginalUrl(GslbRequest request) {
        return request.originalUrl;
    }

    private static long getStateChangeTime(GslbRequest request) {
        return request.stateChangeTime;
    }
    /**
     * Unlike getState, this reads the volatile field without locking; getStates uses it.
     */
    private static int getStateValue(GslbRequest request) {
        return request.state;
    }
    private static void setState(GslbRequest request, int newState) {
        request.updateState(newState);
    }
    private static ReentrantLock getLock(GslbRequest request) {
        return request.lock;
    }
    private static NetworkType getCurrentNetwork(GslbService service) {
        return service.currentNetwork;
    }
    private static NetworkType setCurrentNetwork(GslbService service, NetworkType networkType) {
        return service.currentNetwork = networkType;
    }
}
