// Working replacement of the host's database model: a synonym, private in a schema or public, and
// the ID of its base object.
package oracle.javatools.db;

public class Synonym extends SchemaObject {
  public static final String TYPE = "SYNONYM";
  private DBObjectID m_reference;
  private boolean m_public;

  public Synonym() {
  }

  public Synonym(String name, Schema schema, DBObjectID reference) {
    super(name, schema);
    m_reference = reference;
  }

  public String getType() {
    return TYPE;
  }

  public DBObjectID getReference() {
    return m_reference;
  }

  public void setReference(DBObjectID reference) {
    m_reference = reference;
  }

  public boolean isPublic() {
    return m_public;
  }

  public void setPublic(boolean isPublic) {
    m_public = isPublic;
  }
}
