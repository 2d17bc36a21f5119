package oracle.jdeveloper.dbmodeler.config.related;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.db.CascadeManager;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

/**
 * Base handler for showing objects related to the selected database graphics. Subclasses narrow T
 * and override canShowRelated and getRelated. The casts to T are unchecked, so a mismatched object
 * fails only when an override with a concrete parameter type is entered.
 */
public class DBShowRelatedHandler<T extends DBObject> implements ShowRelatedHandler {

  /**
   * True as soon as one main-selection graphic's object passes canShowRelated. An empty selection
   * gives false.
   */
  public boolean canShowRelated(Context context, GraphicGrouper grouper) {
    Collection<IlvGraphic> graphics = grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
    T thisObj;
    for (IlvGraphic graphic : graphics) {
      thisObj = (T) DBModelerUtil.getObjectFromGraphic(context, graphic);
      if (canShowRelated(thisObj))
        return true;
    }

    return false;
  }

  /**
   * For each selected graphic, gathers its top-level referers plus the subclass's related objects.
   * Adds them all to the diagram at location and returns their graphics, minus the selection.
   */
  public Set<IlvGraphic> showRelated(Context context, GraphicGrouper grouper, IlvPoint location) {
    Collection<IlvGraphic> graphics = grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
    List<ElementReference> toAdd = new ArrayList<>();

    ModelerContext mc = grouper.getContext();
    ElementReferenceFactory erf = mc.getExtension(ElementReferenceFactory.class);

    for (IlvGraphic graphic : graphics) {
      DBObjectProvider prv = ProviderUtil.getProvider(context, graphic);
      // Graphics without a provider add nothing and are skipped.
      if (prv == null)
        continue;

      CascadeManager mgr = prv.getCascadeManager();

      T thisObj = (T) DBModelerUtil.getObjectFromGraphic(context, graphic);
      if (canShowRelated(thisObj)) {
        // see if we have related objects
        if (thisObj instanceof SchemaObject) {
          for (DBObjectID id : mgr.listTopLevelReferers((SchemaObject) thisObj, true)) {
            SchemaObject thatObj = null;
            try {
              // A referer that fails to resolve is reported and skipped, so the remaining referers
              // are still added.
              thatObj = (SchemaObject) id.resolveID();
            } catch (Exception e) {
              FeedbackManager.reportException(e);
            }
            if (thatObj != null)
              toAdd.add(erf.createFromElement(new DBObjectWrapper(prv, thatObj)));
          }
        }

        // check pre-defined types
        toAdd.addAll(getRelated(prv, erf, thisObj));
      }
    }
    // With nothing to add, the diagram is left untouched and an empty mutable set is returned.
    if (toAdd.size() > 0) {
      ModelerGraphicBridge mgb = mc.getExtension(ModelerGraphicBridge.class);
      IlvManager parent = mc.getExtension(IlvManager.class);
      final ElementReference[] refs = toAdd.toArray(new ElementReference[toAdd.size()]);
      mgb.addNodes(parent, location, refs);

      // Selected graphics can be found here when they are related to each other, so they are
      // removed before returning.
      Set<IlvGraphic> relatedGraphics = mgb.findGraphics(parent, refs);
      // remove the original graphics
      relatedGraphics.removeAll(graphics);

      return relatedGraphics;

    } else
      return new HashSet<>();
  }

  /**
   * function to determine if the supplied object can support showing related
   * objects
   * 
   * @param obj
   *          object to query
   * @return True if there are potential related objects to display
   */
  protected boolean canShowRelated(T obj) {
    // By default every object qualifies.
    return true;
  }

  /**
   * function to return objects that are related to the supplied object
   * 
   * @param prv
   *          Provider for the object. Can't be null
   * @param erf
   *          Element factory to create references
   * @param obj
   *          object to get related object(s) for
   * @return List of objects that are related to the supplied object
   */
  protected List<ElementReference> getRelated(DBObjectProvider prv, ElementReferenceFactory erf, T obj) {
    // By default nothing is added beyond the referers found by showRelated.
    return new ArrayList<>();
  }
}
