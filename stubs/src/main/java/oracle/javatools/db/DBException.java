// Working replacement of the host's database model: a failure reported by a provider or an object.
package oracle.javatools.db;

public class DBException extends Exception {
  public DBException(String message) {
    super(message);
  }

  public DBException(String message, Throwable cause) {
    super(message, cause);
  }
}
