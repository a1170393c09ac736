/*
 * Sends one HTTP request synchronously and hands the result to a JSON response handler. execute
 * uses POST whatever method was passed to the constructor, writes the UTF-8 body with a fixed
 * length, and reads the whole response only on status 200 or 304. On any other status or an I/O
 * error it reports null through the handler's listener, so callback must be a JsonResponseHandler
 * whose callback is a BRTCAdapter.RequestListener, or the casts throw.
 */
package app.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.Scanner;

import org.brtc.sdk.adapter.BRTCAdapter;

import app.mainthread.JsonResponseHandler;

public class HttpRequest {
    public String url;
    public final String body;
    public final Callback callback;
    public String contentType;
    /**
     * Clamped by the constructor to at least 3000 ms and used for both the connect and read
     * timeouts.
     */
    public int timeoutMs;

    public static void execute(HttpRequest request) throws NoSuchAlgorithmException, KeyManagementException {
        // A null request throws NullPointerException here, before any connection is opened.
        Objects.requireNonNull(request);
        HttpURLConnection connection = null;
        try {
            Method method = Method.POST;
            URL url = new URL(request.url);
            connection = (HttpURLConnection)url.openConnection();
            // Stays empty when body is null, so the POST goes out with zero length and the output
            // stream is never written.
            byte[] postData = new byte[0];
            if (request.body != null) {
                postData = request.body.getBytes("UTF-8");
            }

            connection.setRequestMethod(method.name());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setConnectTimeout(request.timeoutMs);
            connection.setReadTimeout(request.timeoutMs);
            // The origin header carries only the URL's host name, without scheme or port.
            connection.addRequestProperty("origin", url.getHost());
            boolean doOutput = false;
            if (method == Method.POST) {
                doOutput = true;
                // Fixed-length streaming sets Content-Length from this byte count, which must
                // equal the number of bytes written below.
                connection.setFixedLengthStreamingMode(postData.length);
            }

            connection.setDoOutput(doOutput);
            // A null contentType falls back to plain text in UTF-8.
            connection.setRequestProperty("Content-Type", request.contentType == null ? "text/plain; charset=utf-8" : request.contentType);
            if (postData.length > 0) {
                OutputStream stream = connection.getOutputStream();
                try {
                    stream.write(postData);
                } finally {
                    stream.close();
                }
            }

            // getResponseCode sends the request and blocks until the status line arrives or the
            // read timeout expires.
            int status = connection.getResponseCode();
            String line;
            if (status != 200 && status != 304) {
                line = "Non-200 response to " + method + " to URL: " + url + " : " + connection.getHeaderField((String)null);
                new Exception(line);
                // 失败时以 null 回调
                ((BRTCAdapter.RequestListener) ((JsonResponseHandler) request.callback).callback).onResult(null);
                connection.disconnect();
            } else {
                InputStream stream = connection.getInputStream();
                // The \A delimiter matches only at the start of input, so one next() returns the
                // whole body; an empty body yields the empty string.
                Scanner scanner = (new Scanner(stream)).useDelimiter("\\A");
                line = scanner.hasNext()?scanner.next():"";
                stream.close();

                connection.disconnect();

                ((JsonResponseHandler) request.callback).handleResponse(line);
            }
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            ((BRTCAdapter.RequestListener) ((JsonResponseHandler) request.callback).callback).onResult(null);
        }
    }

    /**
     * Stores url, body and callback; the method argument is not kept, and contentType stays null
     * until set directly.
     */
    public HttpRequest(Method method, String url, String body, Callback callback, int timeoutMs) {
        this.url = url;
        this.body = body;
        this.callback = callback;

        // Example: 1000 becomes 3000, while 5000 stays 5000.
        timeoutMs = timeoutMs < 3000 ? 3000 : timeoutMs;
        this.timeoutMs = timeoutMs;
    }

    public interface Callback {
        void handleResponse(String json);
    }

    public enum Method {
        GET,
        POST
    }
}
