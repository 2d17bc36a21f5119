// Plain stand-in for the IDE: says what may be changed in an object of a database connection; a
// connection's objects keep their names.
package oracle.ide.db.verifiers;

import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;

public class SchemaObjectInfoVerifier {
  private DBObjectProvider m_provider;
  private SchemaObject m_object;

  public void initializeVerifier(DBObjectProvider provider, SchemaObject object, SchemaObject original) {
    m_provider = provider;
    m_object = object;
  }

  public boolean canChangeName() {
    return false;
  }
}
