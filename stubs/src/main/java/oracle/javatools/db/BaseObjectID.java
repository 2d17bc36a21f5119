// Working replacement of the host's database model: an ID resolved through its provider, whose
// string form "TYPE:rest" (or "ReferenceID:TYPE:rest" for a name reference) reads back.
package oracle.javatools.db;

public abstract class BaseObjectID implements DBObjectID {
  private String m_type;
  private DBObjectProvider m_provider;
  private DBObjectID m_parent;

  protected BaseObjectID(String type, DBObjectProvider provider, DBObjectID parent) {
    m_type = type;
    m_provider = provider;
    m_parent = parent;
  }

  /** True for a string that names its ID class before the type, as a ReferenceID does. */
  public static boolean isRecognizedType(String idString) {
    return idString != null && idString.startsWith(ReferenceID.PREFIX);
  }

  /** Reads back the string form of any ID; null for a string that is not one. */
  public static BaseObjectID createFromString(String idString) {
    if (idString == null || !idString.contains(":")) {
      return null;
    }
    BaseObjectID id = isRecognizedType(idString) ? new ReferenceID() : new IdentifierBasedID();
    id.construct(idString);
    return id;
  }

  /** Sets this ID from its string form. */
  public abstract void construct(String idString);

  public String getType() {
    return m_type;
  }

  protected void setType(String type) {
    m_type = type;
  }

  public DBObjectProvider getProvider() {
    return m_provider;
  }

  public void setProvider(DBObjectProvider provider) {
    m_provider = provider;
  }

  public DBObjectID getParent() {
    return m_parent;
  }

  protected void setParent(DBObjectID parent) {
    m_parent = parent;
  }

  public DBObject resolveID() throws DBException {
    if (m_provider == null) {
      throw new MissingProviderException(this);
    }
    return m_provider.findObject(this);
  }
}
