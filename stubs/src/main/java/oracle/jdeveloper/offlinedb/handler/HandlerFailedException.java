// Working replacement of the host's offline databases: an action on an offline database that did
// not complete (cancelled or refused).
package oracle.jdeveloper.offlinedb.handler;

public class HandlerFailedException extends Exception {
  public HandlerFailedException(String message, Throwable cause) {
    super(message, cause);
  }
}
