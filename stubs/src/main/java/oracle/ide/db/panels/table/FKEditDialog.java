// Plain stand-in for the IDE: the dialog that edits a new foreign key. Confirmed (settable in code,
// default: confirm) with the user's defaults: it references the referenced table's key already set,
// else its first unique key, on the key's columns of the same name in the foreign key's table,
// added there where missing (under a new name when the table references itself).
package oracle.ide.db.panels.table;

import java.awt.Component;

import oracle.javatools.db.Column;
import oracle.javatools.db.ColumnConstraint;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.Table;
import oracle.javatools.db.UniqueConstraint;

public class FKEditDialog {
  private static boolean s_answer = true;

  public static void setAnswer(boolean confirm) {
    s_answer = confirm;
  }

  /** False when the user cancels; refused when the referenced table has no key. */
  public static boolean editFK(DBObjectProvider provider, FKConstraint fk, Component parent, Table referenced) throws DBException {
    if (!s_answer) {
      return false;
    }
    ColumnConstraint key = fk.getReferenceID() == null ? null : (ColumnConstraint) referenced.findOwnedObject(fk.getReferenceID());
    for (Constraint c : referenced.getConstraints()) {
      key = key == null && c instanceof UniqueConstraint ? (ColumnConstraint) c : key;
    }
    if (key == null) {
      throw new DBException("Table " + referenced.getName() + " has no primary or unique key to reference");
    }
    fk.setReferenceID(key.getID());
    Table owner = (Table) fk.getRelation();
    if (fk.getColumnIDs().length == 0) {
      for (Column col : key.getColumns()) {
        Column local = owner.getColumn(col.getName());
        if (local == null || owner == referenced) {
          local = new Column(owner == referenced ? provider.getUniqueName(col.getName(), null, owner) : col.getName(),
                             col.getDataTypeUsage() == null ? null : col.getDataTypeUsage().copy());
          owner.addColumn(local);
        }
        fk.addColumn(local);
      }
    }
    return true;
  }
}
