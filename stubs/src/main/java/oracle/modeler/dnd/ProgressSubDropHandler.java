// Plain stand-in for the diagram framework: a sub drop handler that drops node by node.
package oracle.modeler.dnd;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.SubDropHandler;

public interface ProgressSubDropHandler extends SubDropHandler {
  enum Status {
    COMPLETE, CANCELLED
  }

  Object init(DiagramDropTargetDropEvent event, Object[] nodes);

  void dropObject(DiagramDropTargetDropEvent event, Object node, Object arg) throws Exception;

  void finish(DiagramDropTargetDropEvent event, Object[] nodes, Object arg, Status status);

  String getProgressText(DiagramDropTargetDropEvent event, Object node, Object arg);

  String getStepText(DiagramDropTargetDropEvent event, Object node, Object arg);

  boolean canUpdateProgress(DiagramDropTargetDropEvent event, Object node, int dropped, int total, Object arg);
}
