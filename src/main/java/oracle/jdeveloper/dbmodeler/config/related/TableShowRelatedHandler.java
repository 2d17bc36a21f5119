/*
 * Lists the relations a table points at through its foreign keys, for the show-related action.
 * Each FK constraint's reference ID resolves to the referenced constraint. That constraint's
 * owning relation is wrapped with this table's provider as a diagram element reference.
 */
package oracle.jdeveloper.dbmodeler.config.related;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.Table;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

/**
 * class to provide related objects for Tables
 */
public class TableShowRelatedHandler extends DBShowRelatedHandler<Table> {

  @Override
  protected List<ElementReference> getRelated(DBObjectProvider prv, ElementReferenceFactory erf, Table tbl) {
    List<ElementReference> toAdd = new ArrayList<>();
    Constraint thatCon;
    DBObjectID thatID;

    // check for FK constraints
    for (Constraint con : tbl.getConstraints()) {
      if (con instanceof FKConstraint) {
        // The FK holds the ID of the constraint it references, not of the other relation, so the
        // relation is read from the resolved constraint.
        thatID = ((FKConstraint) con).getReferenceID();
        try {
          thatCon = (Constraint) thatID.resolveID();
          if (thatCon != null)
            toAdd.add(erf.createFromElement(new DBObjectWrapper(prv, thatCon.getRelation())));
        } catch (DBException e) {
          // A failed resolve shows a dialog and continues with the next constraint, so one bad FK
          // does not drop the others. Two FKs to the same relation add two references.
          DBModelerUtil.showExceptionDialog(e);
        }
      }
    }
    return toAdd;
  }
}
