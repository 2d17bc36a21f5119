package oracle.jdeveloper.dbmodeler.config.related;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.RelationUsage;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

/**
 * class ot provide related objects for objects that are RelationUsages (from
 * SQLQueries
 */
public class RelationUsageShowRelatedHandler extends DBShowRelatedHandler<FromObject> {

  /**
   * Adds the table or view that a FROM item points at; other relation types add nothing.
   */
  @Override
  protected List<ElementReference> getRelated(DBObjectProvider prv, ElementReferenceFactory erf, FromObject from) {
    List<ElementReference> toAdd = new ArrayList<>();
    try {
      // Only a RelationUsage expression names a relation; any other adds nothing. A resolve
      // failure shows a dialog and returns an empty list.
      RelationUsage usage = from.getExpression() instanceof RelationUsage ? (RelationUsage) from.getExpression() : null;
      Relation rel = usage == null ? null : (Relation) usage.getObjectID().resolveID();
      if (rel instanceof Table || rel instanceof View)
        toAdd.add(erf.createFromElement(new DBObjectWrapper(prv, rel)));
    } catch (DBException e) {
      DBModelerUtil.showExceptionDialog(e);
    }
    return toAdd;
  }
}
