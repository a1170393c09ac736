package app.net.log;

import d0.a.a;

import java.io.IOException;

import y.d0_2;
import y.f0;
import y.l0.h.f;
import y.x_2;

public final class LoggingInterceptor implements x_2 {

  @Override
  public f0 intercept(x_2.a chain) throws IOException {
    d0_2 request = ((f) chain).e_4;
    try {
      f0 response = ((f) chain).a(request);
      return response;
    } catch (Exception e) {
      String message = e.toString();
      Object[] args = new Object[0];
      // hand the failure to every planted log tree
      a.b[] trees = a.b;
      for (a.b tree : trees) {
        tree.b(message, args);
      }
      // Rethrowing the same exception keeps the failure visible to the caller. Errors bypass the
      // catch and are never logged.
      throw e;
    }
  }
}
