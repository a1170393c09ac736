/*
 * Checked exception holding only a message, so callers must catch or declare it.
 */
package app.network.api;

public final class ApiException extends Exception {
  public ApiException(String msg) {
    super(msg);
  }
}
