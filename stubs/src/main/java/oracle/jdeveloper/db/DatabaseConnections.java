// Working replacement of the host's connections: the named database connections of the IDE.
package oracle.jdeveloper.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.javatools.db.Database;

public class DatabaseConnections {
  private final Map<String, Database> m_connections = new LinkedHashMap<>();

  public Collection<String> listConnections() {
    return new ArrayList<>(m_connections.keySet());
  }

  public void addConnection(Database database) {
    m_connections.put(database.getConnectionName(), database);
  }

  public Database getDatabase(String name) {
    return m_connections.get(name);
  }
}
