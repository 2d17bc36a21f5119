// Plain stand-in for the diagram framework: a drag over a diagram, as the drop handlers see it.
package oracle.diagram.framework.dragdrop.event;

import java.awt.datatransfer.Transferable;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.diagram.core.context.DiagramView;

public class DiagramDropTargetCommonEvent extends DiagramDropTargetEvent {
  public DiagramDropTargetCommonEvent(DiagramView view, Transferable transferable, IlvPoint location, IlvGraphic hit) {
    super(view, transferable, location, hit);
  }
}
