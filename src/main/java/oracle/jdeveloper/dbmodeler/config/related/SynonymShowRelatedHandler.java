/*
 * Supplies the show-related target for a synonym: the schema object its reference resolves to,
 * wrapped with the synonym's provider as a diagram element reference. A synonym whose reference is
 * a ReferenceID is rejected by canShowRelated, and the base handler then never calls getRelated
 * for it.
 */
package oracle.jdeveloper.dbmodeler.config.related;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.ReferenceID;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Synonym;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

/**
 * class to provide related objects for Synonyms
 */
public class SynonymShowRelatedHandler extends DBShowRelatedHandler<Synonym> {

  @Override
  protected boolean canShowRelated(Synonym syn) {
    DBObjectID ref = syn.getReference();
    // When every selected synonym has a ReferenceID, the base handler's canShowRelated(Context,
    // GraphicGrouper) returns false and the action is unavailable.
    return !(ref instanceof ReferenceID);
  }

  @Override
  protected List<ElementReference> getRelated(DBObjectProvider prv, ElementReferenceFactory erf, Synonym syn) {
    List<ElementReference> toAdd = new ArrayList<>();
    DBObjectID thatID = syn.getReference();
    try {
      // A DBException from resolving shows a dialog and leaves the list empty; a null result adds
      // nothing.
      SchemaObject thatObj = (SchemaObject) thatID.resolveID();
      if (thatObj != null)
        toAdd.add(erf.createFromElement(new DBObjectWrapper(prv, thatObj)));
    } catch (DBException e) {
      DBModelerUtil.showExceptionDialog(e);
    }
    return toAdd;
  }

}
