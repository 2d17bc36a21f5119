/*
 * Finds the tables, views and materialized views that a query-owning object reads from, for the
 * show-related action. A query builder for the owner is obtained with the provider. Each of its
 * relation usages is resolved in turn, and each matching relation becomes a diagram element
 * reference.
 */
package oracle.jdeveloper.dbmodeler.config.related;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;
import oracle.javatools.db.sql.RelationUsage;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.javatools.db.sql.SQLQueryOwner;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

/**
 * class to provide related objects for Views (Views and MaterializedViews
 * implement SQLQueryOwner
 */
public class ViewShowRelatedHandler<T extends SQLQueryOwner> extends DBShowRelatedHandler<T> {

  @Override
  protected List<ElementReference> getRelated(DBObjectProvider prv, ElementReferenceFactory erf, SQLQueryOwner view) {
    List<ElementReference> toAdd = new ArrayList<>();

    // A null builder means there is nothing to inspect, so an empty list is returned.
    SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(prv, (SchemaObject) view);
    if (builder == null)
      return toAdd;

    RelationUsage[] usages = builder.getRelationUsages();
    for (RelationUsage usage : usages) {
      try {
        Relation rel = (Relation) usage.getObjectID().resolveID();
        // Relations of any other kind are skipped.
        if (rel instanceof Table || rel instanceof View || (Object) rel instanceof MaterializedView)
          toAdd.add(erf.createFromElement(new DBObjectWrapper(prv, rel)));
      } catch (DBException e) {
        DBModelerUtil.showExceptionDialog(e);
        // Unlike the table handler, the first resolve failure shows one dialog and ends the loop.
        // References already gathered are kept, and the remaining usages are not tried.
        break;
      }
    }
    return toAdd;
  }

}
