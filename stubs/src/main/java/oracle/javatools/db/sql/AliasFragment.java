// Working replacement of the host's database model: an item of a query's SELECT or FROM list, an
// expression with an optional alias, and the column usages the expression holds.
package oracle.javatools.db.sql;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.db.DBObject;

public abstract class AliasFragment extends SQLFragment {
  private SQLFragment m_expression;
  private String m_alias;
  private List<ColumnUsage> m_usages = new ArrayList<>();

  protected AliasFragment() {
  }

  protected AliasFragment(SQLFragment expression, String alias) {
    if (expression != null) {
      setExpression(expression);
    }
    m_alias = alias;
  }

  public SQLFragment getExpression() {
    return m_expression;
  }

  public void setExpression(SQLFragment expression) {
    m_expression = expression;
    expression.setParent(this);
    if (expression instanceof ColumnUsage) {
      setColumnUsages(List.of((ColumnUsage) expression));
    }
  }

  public String getAlias() {
    return m_alias;
  }

  /** The alias, else the name of what the expression uses. */
  @Override
  public String getName() {
    if (m_alias != null && m_alias.length() > 0) {
      return m_alias;
    }
    if (m_expression instanceof ColumnUsage) {
      return ((ColumnUsage) m_expression).getColumnName();
    }
    return m_expression == null ? null : m_expression.getName();
  }

  public ColumnUsage[] getColumnUsages() {
    return m_usages.toArray(new ColumnUsage[0]);
  }

  void setColumnUsages(List<ColumnUsage> usages) {
    m_usages = new ArrayList<>(usages);
    for (ColumnUsage usage : usages) {
      usage.setParent(this);
    }
  }

  public String getSQLText() {
    String text = m_expression == null ? "" : m_expression.getSQLText();
    return m_alias == null || m_alias.length() == 0 ? text : text + " " + m_alias;
  }

  @Override
  public List<DBObject> getOwnedObjects() {
    List<DBObject> owned = new ArrayList<>();
    if (m_expression != null) {
      owned.add(m_expression);
    }
    for (ColumnUsage usage : m_usages) {
      if (usage != m_expression) {
        owned.add(usage);
      }
    }
    return owned;
  }

  @Override
  protected void copyOwnedObjects(boolean copyIDs) {
    boolean single = m_expression instanceof ColumnUsage;
    if (m_expression != null) {
      m_expression = (SQLFragment) m_expression.copyTo(null, copyIDs);
      m_expression.setParent(this);
    }
    m_usages = single ? new ArrayList<>(List.of((ColumnUsage) m_expression)) : copyList(m_usages, copyIDs);
  }
}
