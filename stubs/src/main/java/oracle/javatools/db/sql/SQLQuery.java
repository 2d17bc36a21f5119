// Working replacement of the host's database model: the query of a view, kept as its SQL text.
package oracle.javatools.db.sql;

public class SQLQuery {
  private String m_sql;

  public SQLQuery(String sql) {
    m_sql = sql;
  }

  public String getSQLText() {
    return m_sql;
  }
}
