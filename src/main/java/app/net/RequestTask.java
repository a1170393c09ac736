/*
 * Wraps an HttpRequest as a Runnable so execute can run off the calling thread; the security
 * exceptions execute declares are printed and turned into a null result for the same listener the
 * failure paths use.
 */
package app.net;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import org.brtc.sdk.adapter.BRTCAdapter;

import app.mainthread.JsonResponseHandler;

public class RequestTask implements Runnable {
    public final HttpRequest request;

    public RequestTask(HttpRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        try {
            HttpRequest.execute(this.request);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            ((BRTCAdapter.RequestListener) ((JsonResponseHandler) this.request.callback).callback).onResult(null);
        }

    }
}
