// Plain stand-in for the diagram framework: something dragged over a diagram: what it carries,
// where, and the graphic under it.
package oracle.diagram.framework.dragdrop.event;

import java.awt.datatransfer.Transferable;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;

public class DiagramDropTargetEvent {
  private final DiagramView m_view;
  private final Transferable m_transferable;
  private final IlvPoint m_location;
  private final IlvGraphic m_hit;

  /** hit is the graphic under the point, or null for the diagram itself. */
  public DiagramDropTargetEvent(DiagramView view, Transferable transferable, IlvPoint location, IlvGraphic hit) {
    m_view = view;
    m_transferable = transferable;
    m_location = location;
    m_hit = hit;
  }

  public Transferable getTransferable() {
    return m_transferable;
  }

  public IlvManagerView getView() {
    return m_view;
  }

  public DiagramContext getDiagramContext() {
    return m_view.getDiagramContext();
  }

  /** Sets point to the location and gives it back. */
  public IlvPoint getLocation(IlvPoint point) {
    point.x = m_location.x;
    point.y = m_location.y;
    return point;
  }

  /** The graphic under the point; the diagram's manager when there is none. */
  public IlvGraphic getObjectHit(boolean traverse) {
    return m_hit != null ? m_hit : m_view.getManager();
  }
}
