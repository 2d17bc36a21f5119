// Plain stand-in for the diagram framework: adds explorer elements dropped on a diagram.
package oracle.modeler.dnd;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.modeler.explorer.DiagramExplorerElement;

public interface DiagramExplorerDropParticipant {
  /** Adds the elements at the drop point; the number added. */
  int dropElements(DiagramDropTargetDropEvent ddtde, DiagramExplorerElement[] elements);
}
