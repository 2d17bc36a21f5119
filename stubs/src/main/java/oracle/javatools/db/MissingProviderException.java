// Working replacement of the host's database model: an ID resolved before it was given a provider.
package oracle.javatools.db;

public class MissingProviderException extends DBException {
  public MissingProviderException(DBObjectID id) {
    super("No provider set on ID " + id);
  }
}
