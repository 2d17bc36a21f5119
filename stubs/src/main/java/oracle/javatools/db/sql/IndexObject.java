// Working replacement of the host's database model: a column expression of an index, with its
// order ("ASC", "DESC" or none).
package oracle.javatools.db.sql;

import java.util.List;

import oracle.javatools.db.DBObject;

public class IndexObject extends SQLFragment {
  public static final String TYPE = "INDEX_OBJECT";
  private SQLFragment m_expression;
  private String m_order;

  public String getType() {
    return TYPE;
  }

  public SQLFragment getExpression() {
    return m_expression;
  }

  public void setExpression(SQLFragment expression) {
    m_expression = expression;
  }

  public String getOrder() {
    return m_order;
  }

  public void setOrder(String order) {
    m_order = order;
  }

  public String getSQLText() {
    return m_expression.getSQLText() + (m_order == null ? "" : " " + m_order);
  }

  @Override
  public List<DBObject> getOwnedObjects() {
    return m_expression == null ? List.of() : List.of(m_expression);
  }

  @Override
  protected void copyOwnedObjects(boolean copyIDs) {
    if (m_expression != null) {
      m_expression = (SQLFragment) m_expression.copyTo(null, copyIDs);
    }
  }
}
