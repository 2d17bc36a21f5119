// Working replacement of the host's database transfers: a transfer that could not be done.
package oracle.ide.db.transfer;

public class TransferFailedException extends Exception {
  public TransferFailedException(String message, Throwable cause) {
    super(message, cause);
  }
}
