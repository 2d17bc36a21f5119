// Working replacement of the host's database model: a join of two FROM items, with its type
// ("INNER", "LEFT OUTER", ...) and its condition.
package oracle.javatools.db.sql;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.db.DBObject;

public class JoinObject extends SQLFragment {
  public static final String TYPE = "JOIN";
  private FromObject m_left;
  private FromObject m_right;
  private String m_joinType = "INNER";
  private SQLFragment m_condition;

  public String getType() {
    return TYPE;
  }

  public FromObject getLeftExpression() {
    return m_left;
  }

  public void setLeftExpression(FromObject left) {
    m_left = left;
    left.setParent(this);
  }

  public FromObject getRightExpression() {
    return m_right;
  }

  public void setRightExpression(FromObject right) {
    m_right = right;
    right.setParent(this);
  }

  public String getJoinType() {
    return m_joinType;
  }

  public void setJoinType(String joinType) {
    m_joinType = joinType;
  }

  public void setCondition(SQLFragment condition) {
    m_condition = condition;
    if (condition != null) {
      condition.setParent(this);
    }
  }

  public String getSQLText() {
    return m_left.getSQLText() + " " + m_joinType + " JOIN " + m_right.getSQLText()
        + (m_condition == null ? "" : " ON " + m_condition.getSQLText());
  }

  @Override
  public List<DBObject> getOwnedObjects() {
    List<DBObject> owned = new ArrayList<>();
    for (DBObject o : new DBObject[] { m_left, m_right, m_condition }) {
      if (o != null) {
        owned.add(o);
      }
    }
    return owned;
  }

  @Override
  protected void copyOwnedObjects(boolean copyIDs) {
    if (m_left != null) {
      setLeftExpression((FromObject) m_left.copyTo(null, copyIDs));
    }
    if (m_right != null) {
      setRightExpression((FromObject) m_right.copyTo(null, copyIDs));
    }
    if (m_condition != null) {
      setCondition((SQLFragment) m_condition.copyTo(null, copyIDs));
    }
  }
}
