// Working replacement of the host's offline databases: the navigator nodes of an offline
// database's objects, one file each, found by the ID of the object or of a part of it.
package oracle.jdeveloper.offlinedb;

import java.net.URL;

import oracle.ide.db.DBURLFactory;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.SchemaObject;

public class NodeCache {
  private final OfflineDBObjectProvider m_provider;

  NodeCache(OfflineDBObjectProvider provider) {
    m_provider = provider;
  }

  /** The location of the node of the schema object that is or owns the ID's object; or null. */
  public URL findURL(DBObjectID id) {
    DBObject obj = id == null ? null : m_provider.findObject(id);
    while (obj != null && !(obj instanceof SchemaObject)) {
      obj = obj.getParent();
    }
    return obj == null ? null : DBURLFactory.getURL(m_provider, (SchemaObject) obj);
  }
}
