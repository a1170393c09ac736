/*
 * Measures how long a TCP connect to each URL's host takes and returns milliseconds per URL,
 * running the connects in parallel on a shared pool. testSpeeds submits one SpeedTestTask per URL
 * and then waits on each future in turn. A connect that fails or throws is recorded as the timeout
 * value, so every distinct URL gets an entry. The single instance and its pool are created lazily
 * and reused.
 */
package com.netease.gslb.core;

import android.net.Uri;
import android.os.SystemClock;

import com.netease.gslb.core.platform.Logger;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class NetworkSpeedTester {

    public static final Logger log = Logger.create("NetworkSpeedTester");

    public static Logger getLog() {
        return log;
    }

    public static volatile NetworkSpeedTester instance = null;

    /**
     * Double-checked locking on a volatile field, locking on GslbService.class, so concurrent
     * first callers build one instance.
     */
    public static NetworkSpeedTester getInstance() {
        if (instance == null) {
            synchronized (GslbService.class) {
                if (instance == null) {
                    instance = new NetworkSpeedTester();
                }
            }
        }
        return instance;
    }

    public ExecutorService executor = null;

    public NetworkSpeedTester() {
        log.info("constructor");
        // At most four connects run at once and the rest queue, so eight slow hosts can take about
        // two timeout periods in total.
        executor = Executors.newFixedThreadPool(4);
    }

    public Map<String, Integer> testSpeeds(List<String> urlList, int timeoutMs) {
        // Keyed by URL, so a URL listed twice keeps only its last future here and yields one
        // result.
        Map<String, Future<Integer>> submitList = new HashMap<>();
        for (String url : urlList) {
            Future<Integer> submit = executor.submit(new SpeedTestTask(url, timeoutMs));
            submitList.put(url, submit);
        }
        int exceptionValue = timeoutMs;
        Map<String, Integer> results = new HashMap<>();
        for (Map.Entry<String, Future<Integer>> entry : submitList.entrySet()) {
            int result = exceptionValue;
            try {
                // Has no wait limit of its own; the socket timeout inside the task bounds it. A
                // connect failure arrives as an ExecutionException and leaves result at timeoutMs.
                result = entry.getValue().get();
            } catch (Exception e) {
                log.error("exception:" + e);
                e.printStackTrace();
            }
            results.put(entry.getKey(), result);
        }
        return results;
    }

    public static class SpeedTestTask implements Callable<Integer> {

        public final String url;
        public final int timeoutMs;

        public SpeedTestTask(String url, int timeout) {
            this.url = url;
            this.timeoutMs = timeout;
        }

        @Override
        public Integer call() throws IOException {
            log.info(new StringBuilder("(")
                    .append(Integer.toHexString(this.hashCode()))
                    .append(") network speed test:")
                    .append(url).toString());
            Uri url = Uri.parse(this.url);
            // The port comes from the scheme alone: 1935 for rtmp and 80 otherwise, so any port
            // written in the URL is ignored.
            int port = 80;
            if ("rtmp".equalsIgnoreCase(url.getScheme())) {
                port = 1935;
            }
            InetSocketAddress socketAddress = new InetSocketAddress(url.getHost(), port);
            Socket socket = new Socket();
            long now = SystemClock.elapsedRealtime();
            int result = timeoutMs;
            try {
                socket.connect(socketAddress, timeoutMs);
                if (socket.isConnected()) {
                    result = (int) (SystemClock.elapsedRealtime() - now);
                }
            } finally {
                socket.close();
            }
            // Clamps so the value never exceeds timeoutMs; for example, a connect measured at 3012
            // ms with a 3000 ms timeout reports 3000.
            if (result > timeoutMs) {
                result = timeoutMs;
            }
            log.info(new StringBuilder("(")
                    .append(Integer.toHexString(this.hashCode()))
                    .append(") result:").append(result).toString());
            return result;
        }
    }
}
