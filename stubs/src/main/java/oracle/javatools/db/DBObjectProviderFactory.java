// Working replacement of the host's database model: finds the provider of a database connection.
package oracle.javatools.db;

import oracle.jdeveloper.db.AppDatabaseConnections;

public class DBObjectProviderFactory {
  public static DBObjectProvider findOrCreateProvider(String connectionName) throws DBException {
    Database db = AppDatabaseConnections.getConnections().getDatabase(connectionName);
    if (db == null) {
      throw new DBException("No connection named " + connectionName);
    }
    return db;
  }
}
