// Plain stand-in for the diagram framework: drops what carries its data flavor and is accepted.
package oracle.diagram.framework.dragdrop.handler;

import java.awt.datatransfer.DataFlavor;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;

public abstract class CommonDropHandler {
  public abstract DataFlavor getDataFlavor();

  protected abstract boolean shouldAccept(DiagramDropTargetCommonEvent event);

  public abstract void drop(DiagramDropTargetDropEvent event);

  /** True when the drag carries this handler's flavor and the handler accepts it. */
  public boolean checkAction(DiagramDropTargetCommonEvent event) {
    return event.getTransferable().isDataFlavorSupported(getDataFlavor()) && shouldAccept(event);
  }
}
