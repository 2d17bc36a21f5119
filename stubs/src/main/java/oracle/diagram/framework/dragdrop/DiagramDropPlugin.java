// Plain stand-in for the diagram framework: the drop handlers of a diagram or of a node, by the
// data flavor they take.
package oracle.diagram.framework.dragdrop;

import java.awt.datatransfer.DataFlavor;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.CommonDropHandler;
import oracle.diagram.framework.dragdrop.handler.ModularDropHandler;

public class DiagramDropPlugin {
  private final Map<DataFlavor, Object> m_handlers = new LinkedHashMap<>();

  public Object getDropHandler(DataFlavor flavor) {
    return m_handlers.get(flavor);
  }

  public void setDropHandler(DataFlavor flavor, Object handler) {
    m_handlers.put(flavor, handler);
  }

  /** Hands the drop to the first handler whose flavor it carries (and that accepts it). */
  public boolean drop(DiagramDropTargetDropEvent event) throws Exception {
    for (Map.Entry<DataFlavor, Object> entry : m_handlers.entrySet()) {
      if (!event.getTransferable().isDataFlavorSupported(entry.getKey())) {
        continue;
      }
      if (entry.getValue() instanceof ModularDropHandler) {
        ((ModularDropHandler) entry.getValue()).drop(event);
        return true;
      }
      CommonDropHandler handler = (CommonDropHandler) entry.getValue();
      if (handler.checkAction(event)) {
        handler.drop(event);
        return true;
      }
    }
    return false;
  }
}
