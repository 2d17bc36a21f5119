// Plain stand-in for the diagram framework: the references that a diagram's graphics carry.
package oracle.modeler.ref;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

public class ElementReferenceManager {
  public static final String REFERENCE_PROPERTY = "modeler.reference";
  private final Set<IlvGraphic> m_graphics = new LinkedHashSet<>();

  /** The reference of the graphic, else of the nearest graphic that holds it. */
  public static ElementReference getNearestElementReference(IlvGraphic graphic) {
    Object g = graphic;
    while (g instanceof IlvGraphic) {
      ElementReference ref = getElementReference((IlvGraphic) g);
      if (ref != null) {
        return ref;
      }
      IlvGraphicBag bag = ((IlvGraphic) g).getGraphicBag();
      g = bag;
    }
    return null;
  }

  public static ElementReference getElementReference(IlvGraphic graphic) {
    return (ElementReference) graphic.getProperty(REFERENCE_PROPERTY);
  }

  /** The type of the graphic's own reference, or null. */
  public static String getElementReferenceType(IlvGraphic graphic) {
    ElementReference ref = getElementReference(graphic);
    return ref == null ? null : ref.getType();
  }

  public void setElementReference(ElementReference reference, IlvGraphic graphic) {
    graphic.setProperty(REFERENCE_PROPERTY, reference);
    m_graphics.add(graphic);
  }

  /** The graphics of this diagram that carry the reference. */
  public List<IlvGraphic> getGraphics(ElementReference reference) {
    List<IlvGraphic> graphics = new ArrayList<>();
    for (IlvGraphic graphic : m_graphics) {
      if (reference.equals(getElementReference(graphic))) {
        graphics.add(graphic);
      }
    }
    return graphics;
  }
}
