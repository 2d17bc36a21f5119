// Working replacement of the host's database model: a foreign key, with the ID of the key it
// references, renewed with the key's when the key is stored.
package oracle.javatools.db;

import java.util.Map;

public class FKConstraint extends ColumnConstraint {
  private DBObjectID m_referenceID;
  private int m_deleteMode;

  public FKConstraint() {
  }

  public FKConstraint(String name, Relation parent) {
    super(name, parent);
  }

  public DBObjectID getReferenceID() {
    return m_referenceID;
  }

  public void setReferenceID(DBObjectID referenceID) {
    m_referenceID = referenceID;
  }

  @Override
  void renewIDs(Map<DBObjectID, DBObjectID> renewed) {
    super.renewIDs(renewed);
    m_referenceID = renewed.getOrDefault(m_referenceID, m_referenceID);
  }

  /** What deleting a referenced row does: 0 nothing, 1 cascade, 2 set null. */
  public int getDeleteMode() {
    return m_deleteMode;
  }

  public void setDeleteMode(int deleteMode) {
    m_deleteMode = deleteMode;
  }
}
