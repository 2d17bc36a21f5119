// Plain stand-in for the IDE: the location of a database object's node: under its offline
// database's folder, or under "file:/connections/<connection name>" for a connection's object.
package oracle.ide.db;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Database;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public class DBURLFactory {
  /** ".../SCHEMA/NAME.type", e.g. "file:/Example/database/HR_DB/HR/EMP.table". */
  public static URL getURL(DBObjectProvider provider, SchemaObject obj) {
    String base = provider instanceof OfflineDBObjectProvider
        ? ((OfflineDBObjectProvider) provider).getURL().toExternalForm().replaceFirst("\\.offlinedb$", "")
        : "file:/connections/" + ((Database) provider).getConnectionName();
    String schema = obj.getSchema() == null ? "" : obj.getSchema().getName();
    try {
      return new URL(base + "/" + schema + "/" + obj.getName() + "." + obj.getType().toLowerCase().replace(' ', '_'));
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
