// Working replacement of the host's database model: told by a provider of each update of the
// object it listens to.
package oracle.javatools.db;

public abstract class DBObjectListener {
  public void objectUpdated(DBObjectChange change) {
  }
}
