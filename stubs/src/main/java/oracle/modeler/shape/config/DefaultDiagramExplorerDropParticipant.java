// Plain stand-in for the diagram framework: adds the nodes of explorer elements dropped on a
// diagram.
package oracle.modeler.shape.config;

import ilog.views.IlvPoint;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.DiagramExplorerElement;
import oracle.modeler.ref.ElementReference;

public class DefaultDiagramExplorerDropParticipant implements DiagramExplorerDropParticipant {
  public int dropElements(DiagramDropTargetDropEvent ddtde, DiagramExplorerElement[] elements) {
    ElementReference[] refs = new ElementReference[elements.length];
    for (int i = 0; i < refs.length; i++) {
      refs[i] = elements[i].getElementReference();
    }
    ModelerContext context = ModelerContext.getContext(ddtde.getDiagramContext());
    context.getExtension(ModelerGraphicBridge.class).addNodes(ddtde.getView().getManager(), ddtde.getLocation(new IlvPoint()), refs);
    return refs.length;
  }
}
