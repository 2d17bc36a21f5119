// Plain stand-in for the IDE: makes sure the connection of a dropped navigator node is one of the
// application's connections.
package oracle.jdeveloper.db.model;

import oracle.ide.Context;
import oracle.ide.db.model.DBObjectNode;
import oracle.javatools.db.Database;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;

public class AppDBDropHelper {
  /** The node's connection, added to the application's connections if missing; null for an offline node. */
  public static Database ensureConnectionInApp(DBObjectNode node, Context context) {
    if (!(node.getProvider() instanceof Database)) {
      return null;
    }
    Database db = (Database) node.getProvider();
    DatabaseConnections connections = AppDatabaseConnections.getAppDatabaseConnections(context);
    if (connections.getDatabase(db.getConnectionName()) == null) {
      connections.addConnection(db);
    }
    return db;
  }
}
