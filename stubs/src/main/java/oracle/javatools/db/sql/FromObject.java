// Working replacement of the host's database model: an item of a query's FROM clause.
package oracle.javatools.db.sql;

public class FromObject extends SQLFragment {
  public static final String TYPE = "FROM";
  private SQLFragment m_expression;

  public FromObject() {
  }

  public String getType() {
    return TYPE;
  }

  public SQLFragment getExpression() {
    return m_expression;
  }

  public void setExpression(SQLFragment expression) {
    m_expression = expression;
    expression.setParent(this);
  }
}
