/*
 * Sends each OkHttp request on down the chain and returns its response unchanged. If proceeding
 * throws, the exception's toString() is logged as an error with no format arguments, and the same
 * exception is rethrown, so callers still see the original failure.
 */
package app.net.log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public final class LoggingInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    try {
      Response response = chain.proceed(request);
      return response;
    } catch (Exception e) {
      String message = e.toString();
      Object[] args = new Object[0];
      // hand the failure to every planted log tree
      for (Timber.Tree tree : Timber.forest()) {
        tree.e(message, args);
      }
      throw e;
    }
  }
}
