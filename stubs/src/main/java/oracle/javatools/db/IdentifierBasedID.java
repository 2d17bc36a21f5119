// Working replacement of the host's database model: the ID an offline database gives each object,
// a type and an identifier unique in its provider; its string form is "TYPE:identifier".
package oracle.javatools.db;

import java.util.UUID;

public class IdentifierBasedID extends BaseObjectID {
  private String m_identifier;

  public IdentifierBasedID() {
    super(null, null, null);
  }

  public IdentifierBasedID(String type, String identifier, DBObjectProvider provider, DBObjectID parent) {
    super(type, provider, parent);
    m_identifier = identifier;
  }

  /** A new ID with a fresh identifier. */
  public static IdentifierBasedID newID(String type, DBObjectProvider provider, DBObjectID parent) {
    return new IdentifierBasedID(type, UUID.randomUUID().toString().replace("-", ""), provider, parent);
  }

  public String getIdentifier() {
    return m_identifier;
  }

  @Override
  public void construct(String idString) {
    int colon = idString.indexOf(':');
    setType(idString.substring(0, colon));
    m_identifier = idString.substring(colon + 1);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof IdentifierBasedID && m_identifier != null
        && m_identifier.equals(((IdentifierBasedID) obj).m_identifier)
        && String.valueOf(getType()).equals(String.valueOf(((IdentifierBasedID) obj).getType()));
  }

  @Override
  public int hashCode() {
    return m_identifier == null ? 0 : m_identifier.hashCode();
  }

  @Override
  public String toString() {
    return getType() + ":" + m_identifier;
  }
}
