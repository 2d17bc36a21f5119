// Working replacement of the host's database model: an index of a table, a list of column
// expressions each with its order.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.db.sql.IndexObject;

public class Index extends AbstractDBObject {
  public static final String TYPE = "INDEX";
  private List<IndexObject> m_expressions = new ArrayList<>();

  public Index() {
  }

  public Index(String name) {
    super(name);
  }

  public String getType() {
    return TYPE;
  }

  public Table getTable() {
    return (Table) getParent();
  }

  public IndexObject[] getColumnExpressions() {
    return m_expressions.toArray(new IndexObject[0]);
  }

  public void addColumnExpression(IndexObject expression) {
    expression.setParent(this);
    m_expressions.add(expression);
  }

  public void removeColumnExpression(IndexObject expression) {
    m_expressions.remove(expression);
  }

  @Override
  public List<DBObject> getOwnedObjects() {
    return new ArrayList<>(m_expressions);
  }

  @Override
  protected void copyOwnedObjects(boolean copyIDs) {
    m_expressions = copyList(m_expressions, copyIDs);
  }
}
