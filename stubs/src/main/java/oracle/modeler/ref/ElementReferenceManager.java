// Plain stand-in for the diagram framework: the references that graphics carry.
package oracle.modeler.ref;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

public class ElementReferenceManager {
  public static final String REFERENCE_PROPERTY = "modeler.reference";

  /** The reference of the graphic, else of the nearest graphic that holds it. */
  public static ElementReference getNearestElementReference(IlvGraphic graphic) {
    Object g = graphic;
    while (g instanceof IlvGraphic) {
      ElementReference ref = (ElementReference) ((IlvGraphic) g).getProperty(REFERENCE_PROPERTY);
      if (ref != null) {
        return ref;
      }
      IlvGraphicBag bag = ((IlvGraphic) g).getGraphicBag();
      g = bag;
    }
    return null;
  }
}
