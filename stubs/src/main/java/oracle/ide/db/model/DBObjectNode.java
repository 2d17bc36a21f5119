// Working replacement of the host's database connections: a navigator node of a database object,
// carrying the object and its provider.
package oracle.ide.db.model;

import oracle.ide.model.Node;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Synonym;

public class DBObjectNode extends Node {
  private final DBObject m_object;
  private final DBObjectProvider m_provider;

  public DBObjectNode(DBObject object, DBObjectProvider provider) {
    m_object = object;
    m_provider = provider;
  }

  public DBObject getDBObject() {
    return m_object;
  }

  public DBObjectProvider getProvider() {
    return m_provider;
  }

  /** The object's type, "PUBLIC_SYNONYM" for a public synonym. */
  public String getObjectType() {
    return m_object instanceof Synonym && ((Synonym) m_object).isPublic() ? "PUBLIC_SYNONYM" : m_object.getType();
  }
}
