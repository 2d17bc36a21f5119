// Working replacement of the host's offline databases: a navigator node of a schema object,
// carrying the object and its provider.
package oracle.jdevimpl.offlinedb.browser;

import oracle.ide.db.model.DBObjectNode;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;

public abstract class BaseSchemaObjectNode extends DBObjectNode {
  protected BaseSchemaObjectNode(SchemaObject object, DBObjectProvider provider) {
    super(object, provider);
  }

  public SchemaObject getSchemaObject() {
    return (SchemaObject) getDBObject();
  }
}
