// Plain stand-in for the diagram framework: drops the navigator nodes it is interested in.
package oracle.diagram.framework.dragdrop.handler;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.ide.Context;

public interface SubDropHandler {
  boolean interested(Object node);

  void dropObjects(DiagramDropTargetDropEvent event, Object[] nodes) throws Exception;

  SelectionPreference getSelectionPreference(Context context);
}
