// Working replacement of the host's database model: a function the database has built in.
package oracle.javatools.db.sql;

public class FunctionDefinition {
  private final String m_name;

  public FunctionDefinition(String name) {
    m_name = name;
  }

  public String getName() {
    return m_name;
  }
}
