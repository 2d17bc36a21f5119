// Working replacement of the host's database model: told by a provider of schema objects it
// removed and of schemas it updated.
package oracle.javatools.db;

public interface DBObjectProviderListener {
  void schemaObjectsRemoved(DBObjectProvider provider, Schema schema, SchemaObject[] objects);

  void schemaUpdated(DBObjectProvider provider, DBObjectChange change);
}
