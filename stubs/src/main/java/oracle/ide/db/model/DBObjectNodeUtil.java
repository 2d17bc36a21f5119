// Working replacement of the host's database connections: tells the navigator nodes of a
// connection's objects from others.
package oracle.ide.db.model;

import oracle.javatools.db.Database;

public class DBObjectNodeUtil {
  /** True for a node of an object of a database connection. */
  public static boolean isOnlineNode(Object node) {
    return node instanceof DBObjectNode && ((DBObjectNode) node).getProvider() instanceof Database;
  }
}
