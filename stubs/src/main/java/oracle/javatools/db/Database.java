// Working replacement of the host's database model: a database connection, held in memory as a
// provider with a connection name.
package oracle.javatools.db;

public class Database extends DBObjectProvider {
  private final String m_connectionName;

  public Database(String connectionName) {
    m_connectionName = connectionName;
  }

  public String getConnectionName() {
    return m_connectionName;
  }
}
