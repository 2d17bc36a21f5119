// Plain stand-in for the diagram framework: a drop on a diagram.
package oracle.diagram.framework.dragdrop.event;

import java.awt.datatransfer.Transferable;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.diagram.core.context.DiagramView;

public class DiagramDropTargetDropEvent extends DiagramDropTargetCommonEvent {
  public DiagramDropTargetDropEvent(DiagramView view, Transferable transferable, IlvPoint location, IlvGraphic hit) {
    super(view, transferable, location, hit);
  }
}
