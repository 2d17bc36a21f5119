// Working replacement of the host's database model: a provider listener that ignores every event.
package oracle.javatools.db;

public abstract class DBObjectProviderAdapter implements DBObjectProviderListener {
  public void schemaObjectsRemoved(DBObjectProvider provider, Schema schema, SchemaObject[] objects) {
  }

  public void schemaUpdated(DBObjectProvider provider, DBObjectChange change) {
  }
}
