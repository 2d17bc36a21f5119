// Working replacement of the host's database model: a foreign key, with the ID of the key it
// references.
package oracle.javatools.db;

public class FKConstraint extends ColumnConstraint {
  private DBObjectID m_referenceID;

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
}
