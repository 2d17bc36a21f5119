// Working replacement of the host's connections: the connections an application sees.
package oracle.jdeveloper.db;

import oracle.ide.Context;

public class AppDatabaseConnections {
  private static final DatabaseConnections s_connections = new DatabaseConnections();

  public static DatabaseConnections getAppDatabaseConnections(Context context) {
    return s_connections;
  }

  public static DatabaseConnections getConnections() {
    return s_connections;
  }
}
