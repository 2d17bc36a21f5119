// Working replacement of the host's database transfers: names a schema object (type, schema, name)
// so that it can be found in another provider.
package oracle.ide.db;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;

public class SchemaObjectDescriptor {
  private final String m_type;
  private final String m_schemaName;
  private final String m_name;

  public SchemaObjectDescriptor(SchemaObject obj) {
    m_type = obj.getType();
    m_schemaName = obj.getSchema() == null ? null : obj.getSchema().getName();
    m_name = obj.getName();
  }

  /** The provider's object of this type, schema and name; or null. */
  public SchemaObject findObject(DBObjectProvider provider) throws DBException {
    Schema schema = m_schemaName == null ? null : provider.getSchema(m_schemaName);
    return schema == null ? null : provider.getObject(m_type, schema, m_name);
  }
}
