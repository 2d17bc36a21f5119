// Plain stand-in for the diagram framework: drops navigator nodes by handing each registered sub
// handler the nodes it is interested in.
package oracle.diagram.framework.dragdrop.handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.ide.datatransfer.TransferableContext;
import oracle.modeler.dnd.ProgressSubDropHandler;

public class ModularDropHandler {
  private final List<SubDropHandler> m_handlers = new ArrayList<>();

  public void registerSubHandler(SubDropHandler handler) {
    m_handlers.add(handler);
  }

  public void drop(DiagramDropTargetDropEvent event) throws Exception {
    TransferableContext nodes = (TransferableContext) event.getTransferable().getTransferData(TransferableContext.contextFlavor);
    for (SubDropHandler handler : m_handlers) {
      List<Object> mine = new ArrayList<>();
      for (Iterator<Object> i = nodes.iterator(); i.hasNext();) {
        Object node = i.next();
        if (handler.interested(node)) {
          mine.add(node);
        }
      }
      if (mine.isEmpty()) {
        continue;
      }
      Object[] objects = mine.toArray();
      if (handler instanceof ProgressSubDropHandler) {
        ProgressSubDropHandler progress = (ProgressSubDropHandler) handler;
        Object arg = progress.init(event, objects);
        for (Object node : objects) {
          progress.dropObject(event, node, arg);
        }
        progress.finish(event, objects, arg, ProgressSubDropHandler.Status.COMPLETE);
      } else {
        handler.dropObjects(event, objects);
      }
    }
  }
}
