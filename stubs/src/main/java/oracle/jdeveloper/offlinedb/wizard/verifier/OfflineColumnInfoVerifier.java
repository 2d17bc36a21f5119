// Working replacement of the host's offline databases: says whether a column may be removed.
package oracle.jdeveloper.offlinedb.wizard.verifier;

import oracle.javatools.db.Column;
import oracle.javatools.db.Table;

public class OfflineColumnInfoVerifier {
  /** A table's column may go; a view's columns follow its query. */
  public boolean canRemoveColumn(Column column) {
    return column.getRelation() instanceof Table;
  }
}
