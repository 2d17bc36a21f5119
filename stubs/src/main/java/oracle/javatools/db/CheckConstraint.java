// Working replacement of the host's database model: a check constraint and its condition.
package oracle.javatools.db;

import oracle.javatools.db.sql.SQLFragment;

public class CheckConstraint extends Constraint {
  private SQLFragment m_condition;

  public CheckConstraint() {
  }

  public CheckConstraint(String name, Relation parent) {
    super(name, parent);
  }

  public SQLFragment getCheckConditionFragment() {
    return m_condition;
  }

  public void setCheckConditionFragment(SQLFragment condition) {
    m_condition = condition;
  }

  @Override
  protected void copyOwnedObjects(boolean copyIDs) {
    if (m_condition != null) {
      m_condition = (SQLFragment) m_condition.copyTo(null, copyIDs);
    }
  }
}
