// Working replacement of the host's database model: the user cancelled an operation.
package oracle.javatools.db;

public class CancelledException extends DBException {
  public CancelledException(String message) {
    super(message);
  }
}
