// Working replacement of the host's offline databases: the navigator node of a schema object of
// an offline database.
package oracle.jdeveloper.offlinedb.browser;

import oracle.javatools.db.SchemaObject;
import oracle.jdevimpl.offlinedb.browser.BaseSchemaObjectNode;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public class SchemaObjectNode extends BaseSchemaObjectNode {
  public SchemaObjectNode(SchemaObject object, OfflineDBObjectProvider provider) {
    super(object, provider);
  }
}
