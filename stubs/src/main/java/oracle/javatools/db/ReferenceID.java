// Working replacement of the host's database model: a reference by name (schema, name, and the
// parent's reference for a child such as a constraint), resolved by name in its provider; its
// string form is "ReferenceID:TYPE:SCHEMA:NAME" with the parent's names before the child's.
package oracle.javatools.db;

public class ReferenceID extends BaseObjectID {
  static final String PREFIX = "ReferenceID:";
  private String m_schemaName;
  private String m_name;

  public ReferenceID() {
    super(null, null, null);
  }

  public ReferenceID(String type, String schemaName, String name, ReferenceID parent) {
    super(type, null, parent);
    m_schemaName = schemaName;
    m_name = name;
  }

  public String getName() {
    return m_name;
  }

  public String getSchemaName() {
    return m_schemaName;
  }

  @Override
  public void construct(String idString) {
    String[] parts = idString.substring(PREFIX.length()).split(":");
    setType(parts[0]);
    m_schemaName = parts.length > 1 ? parts[1] : null;
    if (parts.length > 3) {
      setParent(new ReferenceID(parts[2], m_schemaName, parts[3], null));
    }
    m_name = parts.length > 2 ? parts[parts.length - 1] : null;
  }

  @Override
  public DBObject resolveID() throws DBException {
    if (getProvider() == null) {
      throw new MissingProviderException(this);
    }
    Schema schema = m_schemaName == null ? null : getProvider().getSchema(m_schemaName);
    if (getParent() == null) {
      return getProvider().getObject(getType(), schema, m_name);
    }
    ReferenceID parent = (ReferenceID) getParent();
    parent.setProvider(getProvider());
    DBObject owner = parent.resolveID();
    return owner == null ? null : owner.findChild(getType(), m_name);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ReferenceID && toString().equals(obj.toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }

  @Override
  public String toString() {
    ReferenceID parent = (ReferenceID) getParent();
    return PREFIX + getType() + ":" + m_schemaName
        + (parent == null ? "" : ":" + parent.getType() + ":" + parent.getName()) + ":" + m_name;
  }
}
