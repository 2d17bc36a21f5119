// Plain stand-in for the diagram framework: mediates a node: resolves the element its reference
// names and shows it through updateGraphic (the labels "name", "stereotype" and "package"); keeps
// the nodes a container node holds in step with the elements it is to show.
package oracle.modeler.uml.config;

import java.util.List;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGrapher;
import ilog.views.IlvLinkImage;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.SingleLineText;

public abstract class ClassifierMediator implements Mediator {
  private final ModelerConfig m_config;

  protected ClassifierMediator(ModelerConfig config) {
    m_config = config;
  }

  public ModelerConfig getConfig() {
    return m_config;
  }

  public void mediate(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
    updateGraphic(context, event, graphic);
  }

  /** Shows the graphic's element, when its reference resolves. */
  public void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
    Object element = ElementReferenceManager.getElementReference(graphic).get(context.getIdeContext());
    if (element != null) {
      try {
        updateGraphic(context, event, graphic, element);
      } catch (Exception e) {
        throw new IllegalStateException("Cannot show " + element, e);
      }
    }
  }

  protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, Object element) throws Exception {
    setLabel(graphic, "name", getName(context, element));
    String stereotype = getStereotype(context, element);
    setLabel(graphic, "stereotype", stereotype == null ? null : "\u00ab" + stereotype + "\u00bb");
    setLabel(graphic, "package", getPackage(context, element));
  }

  private static void setLabel(IlvGraphic graphic, String name, String text) {
    IlvGraphic label = ((IlvGraphicBag) graphic).getObject(name);
    if (label instanceof SingleLineText) {
      ((SingleLineText) label).setLabel(text == null ? "" : text);
    }
  }

  protected String getName(ModelerContext context, Object element) throws Exception {
    return String.valueOf(element);
  }

  protected String getStereotype(ModelerContext context, Object element) throws Exception {
    return null;
  }

  protected String getPackage(ModelerContext context, Object element) {
    return null;
  }

  /** Makes the nodes inside the container those of the references, adding and removing nodes. */
  protected void verifyInternalShapeList(ModelerContext context, IlvGrapher container, ElementReference[] refs) throws Exception {
    ModelerGraphicBridge bridge = context.getExtension(ModelerGraphicBridge.class);
    for (IlvGraphic inner : container.getObjectList()) {
      ElementReference ref = ElementReferenceManager.getElementReference(inner);
      if (ref != null && ModelerConfig.getConfig(inner) != null && !(inner instanceof IlvLinkImage) && !List.of(refs).contains(ref)) {
        bridge.removeGraphic(inner);
      }
    }
    bridge.addNodes(container, ModelerGraphicBridge.getLocation(container), refs);
  }
}
