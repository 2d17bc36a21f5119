// Working replacement of the host's database model: an expression kept as its SQL text.
package oracle.javatools.db.sql;

public class SimpleSQLFragment extends SQLFragment {
  public static final String TYPE = "SQL_FRAGMENT";
  private String m_sql;

  public SimpleSQLFragment(String sql) {
    m_sql = sql;
  }

  public String getType() {
    return TYPE;
  }

  public String getSQLText() {
    return m_sql;
  }

  void setSQLText(String sql) {
    m_sql = sql;
  }
}
