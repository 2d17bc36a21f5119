// Working replacement of the host's database model: an object that lives in a schema.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;

public abstract class SchemaObject extends SystemObject {
  private Schema m_schema;
  private transient List<DBObjectListener> m_listeners;

  protected SchemaObject() {
  }

  protected SchemaObject(String name, Schema schema) {
    super(name);
    m_schema = schema;
  }

  public Schema getSchema() {
    return m_schema;
  }

  public void setSchema(Schema schema) {
    m_schema = schema;
  }

  /** Listens to updates of this object; a copy has no listeners. */
  public void addObjectListener(DBObjectListener listener) {
    if (m_listeners == null) {
      m_listeners = new ArrayList<>();
    }
    m_listeners.add(listener);
  }

  public void removeObjectListener(DBObjectListener listener) {
    if (m_listeners != null) {
      m_listeners.remove(listener);
    }
  }

  void fireObjectUpdated(DBObjectChange change) {
    if (m_listeners != null) {
      for (DBObjectListener listener : new ArrayList<>(m_listeners)) {
        listener.objectUpdated(change);
      }
    }
  }
}
