// Working replacement of the host's database model: the ID of an object not yet stored in a
// provider; it resolves to that object and has no string form that reads back.
package oracle.javatools.db;

public class TemporaryObjectID implements DBObjectID {
  private final DBObject m_object;
  private final String m_type;

  private TemporaryObjectID(DBObject object) {
    m_object = object;
    m_type = object.getType();
  }

  public static TemporaryObjectID createID(DBObject object) {
    return new TemporaryObjectID(object);
  }

  public String getType() {
    return m_type;
  }

  public DBObjectID getParent() {
    DBObject parent = m_object.getParent();
    return parent == null ? null : parent.getID();
  }

  public DBObject resolveID() {
    return m_object;
  }

  @Override
  public String toString() {
    return "Temporary" + System.identityHashCode(m_object);
  }
}
